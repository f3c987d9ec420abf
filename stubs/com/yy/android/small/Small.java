// Stand-in: the plug-in host (Small). An action this plug-in handles goes to its DelayTaskImpl.dispatcher, loaded by
// name as the host loads plug-in classes; any other action belongs to the host, shown by starting the intent.
package com.yy.android.small;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

public class Small {
    private static final String TAG = "Small";
    private static final String PLUGIN_DISPATCHER = "com.yy.mobile.plugin.main.init.DelayTaskImpl";
    private static final List<String> PLUGIN_ACTIONS =
            Arrays.asList("ON_TERMINATE", "ACTION_KEY_NAVIGATION", "MAIN_PAGE_FIRST_LOAD_TIMECOST");

    public static void startAction(Intent intent, Activity activity) {
        if (PLUGIN_ACTIONS.contains(intent.getAction())) {
            try {
                Class<?> cls = Class.forName(PLUGIN_DISPATCHER);
                Object dispatcher = cls.getMethod("getInstance").invoke(null);
                cls.getMethod("dispatcher", Activity.class, Intent.class, ViewGroup.class)
                        .invoke(dispatcher, activity, intent, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("plug-in dispatcher failed for " + intent.getAction(), e);
            }
            return;
        }
        Log.i(TAG, "host action " + intent.getAction());
        activity.startActivity(intent);
    }
}
