// Stub: replaces the host's time helpers (com.yy.mobile.util.TimeUtils).
package com.yy.mobile.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    public static final TimeUnit MINUTES = TimeUnit.MINUTES;

    public static long curSec() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getTimeStringFromMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
