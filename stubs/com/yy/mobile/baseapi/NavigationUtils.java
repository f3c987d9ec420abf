// Stub: replaces the host's base navigation helper (com.yy.mobile.baseapi.NavigationUtils); starts an intent and,
// on an Activity, applies a slide or fade transition.
package com.yy.mobile.baseapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class NavigationUtils {

    public static void slideStartActivity(Context context, Intent intent) {
        start(context, intent, -1, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void slideStartActivityForResult(Context context, Intent intent, int requestCode) {
        start(context, intent, requestCode, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void fadeStartActivity(Context context, Intent intent) {
        start(context, intent, -1, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private static void start(Context context, Intent intent, int requestCode, int enterAnim, int exitAnim) {
        if (!(context instanceof Activity)) {
            context.startActivity(intent);
            return;
        }
        Activity activity = (Activity) context;
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        activity.overridePendingTransition(enterAnim, exitAnim);
    }
}
