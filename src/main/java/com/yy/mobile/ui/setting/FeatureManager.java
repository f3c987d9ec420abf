package com.yy.mobile.ui.setting;

import com.yy.mobile.util.log.MLog;

/**
 * Feature switches of the settings pages; the plug-in has none beyond its defaults.
 */
public class FeatureManager {
    private static volatile boolean sInited;

    public static void init() {
        if (!sInited) {
            sInited = true;
            MLog.info("FeatureManager", "init");
        }
    }
}
