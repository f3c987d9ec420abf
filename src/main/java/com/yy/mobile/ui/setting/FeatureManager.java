package com.yy.mobile.ui.setting;

import com.yy.mobile.util.log.MLog;

/**
 * Feature switches of the settings pages; the plug-in has none beyond its defaults.
 */
public class FeatureManager {
    /**
     * Only logs; calling it again has no other effect.
     */
    public static void init() {
        MLog.info("FeatureManager", "init");
    }
}
