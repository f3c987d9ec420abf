package com.yy.mobile.ui.utils;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.widget.toast.Toast;

/**
 * Shows one toast at a time: a new one replaces the one still showing.
 */
public class SingleToastUtil {
    private static Toast current;

    public static void showToast(String text) {
        showToast(BasicConfig.getInstance().getAppContext(), text);
    }

    /**
     * Synchronized so two threads cannot both cancel the old toast and leave a second one showing
     * that is no longer tracked.
     */
    public static synchronized void showToast(Context context, String text) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT);
        current.show();
    }
}
