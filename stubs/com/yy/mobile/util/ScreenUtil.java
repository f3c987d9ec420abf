// Stub: replaces the host's screen helper (com.yy.mobile.util.ScreenUtil); reads the status bar height from the framework dimension.
package com.yy.mobile.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
