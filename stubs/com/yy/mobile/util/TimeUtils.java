// Stub: replaces the host's time helpers (com.yy.mobile.util.TimeUtils).
package com.yy.mobile.util;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    public static final TimeUnit MINUTES = TimeUnit.MINUTES;

    public static long curSec() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getTimeStringFromMillis(long millis) {
        return CommonUtils.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
