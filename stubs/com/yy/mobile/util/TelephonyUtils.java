// Stub: replaces the host's telephony helpers (com.yy.mobile.util.TelephonyUtils); the device id comes from the hook the app sets.
package com.yy.mobile.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.function.Function;

public class TelephonyUtils {
    private static volatile TelephonyApi sApi;

    public interface TelephonyApi {
        String getImei(Context context);
    }

    public static void setTelephonyApi(TelephonyApi api) {
        sApi = api;
    }

    public static String getImei(Context context) {
        TelephonyApi api = sApi;
        return api == null ? "" : api.getImei(context);
    }

    /** The SIM's operator code (the device gives no subscriber id to an app). */
    public static String getIMSI(Context context) {
        return telephonyValue(context, TelephonyManager::getSimOperator);
    }

    /** A value read from the device's TelephonyManager; "" when there is none. */
    static String telephonyValue(Context context, Function<TelephonyManager, String> read) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String value = tm == null ? null : read.apply(tm);
        return value == null ? "" : value;
    }
}
