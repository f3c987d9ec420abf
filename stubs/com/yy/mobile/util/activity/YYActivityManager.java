// Stub: replaces the host's activity manager (com.yy.mobile.util.activity.YYActivityManager): lifecycle callbacks on the app.
package com.yy.mobile.util.activity;

import android.app.Application;

import com.yy.mobile.config.BasicConfig;

public class YYActivityManager {
    public static final YYActivityManager INSTANCE = new YYActivityManager();

    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        ((Application) BasicConfig.getInstance().getAppContext()).registerActivityLifecycleCallbacks(callbacks);
    }
}
