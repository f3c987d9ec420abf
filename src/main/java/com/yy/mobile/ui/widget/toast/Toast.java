package com.yy.mobile.ui.widget.toast;

import android.content.Context;

/**
 * The plug-in's toast: a short or long system toast with the given text.
 */
public class Toast {
    private final android.widget.Toast toast;

    /**
     * Private, so makeText is the only way to get one.
     */
    private Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    /**
     * The duration goes straight to the system toast, so it takes android.widget.Toast's
     * LENGTH_SHORT or LENGTH_LONG.
     */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return new Toast(android.widget.Toast.makeText(context, text, duration));
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }
}
