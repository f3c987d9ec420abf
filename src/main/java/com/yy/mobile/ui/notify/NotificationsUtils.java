/*
 * Reports whether notifications are on for the app by asking the NotificationManager of the
 * application context; it returns false when that context or the manager is missing.
 */
package com.yy.mobile.ui.notify;

import android.app.NotificationManager;
import android.content.Context;

import com.yy.mobile.config.BasicConfig;

/**
 * Whether the app may post notifications.
 */
public class NotificationsUtils {

    public static boolean isNotificationEnable() {
        Context context = BasicConfig.getInstance().getAppContext();
        if (context == null) {
            return false;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return nm != null && nm.areNotificationsEnabled();
    }
}
