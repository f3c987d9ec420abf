/*
 * Sends the user to the system's notification settings screen for this app. It answers the script
 * at once with whether notifications are enabled, before the user can change anything there.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.notify.NotificationsUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens the system's notification settings of the app; answers whether notifications are on.
 */
public class OpenNotificationPermission {
    @JsMethod(module = "ui", methodName = "openNotificationPermission")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        Context context = BasicConfig.getInstance().getAppContext();
        // The app context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to accept the intent.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The reply reflects the state at call time, so a change made on the settings screen only
        // shows on a later call.
        return JsPage.answer(callback, 0, NotificationsUtils.isNotificationEnable());
    }
}
