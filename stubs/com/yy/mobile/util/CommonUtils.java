// Stub: replaces the host's common helpers (com.yy.mobile.util.CommonUtils).
package com.yy.mobile.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CommonUtils {
    public static SimpleDateFormat getSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static String getImei(Context context) {
        return TelephonyUtils.getImei(context);
    }
}
