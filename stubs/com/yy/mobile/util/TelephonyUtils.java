// Stub: replaces the host's telephony helpers (com.yy.mobile.util.TelephonyUtils); the device id comes from the hook the app sets.
package com.yy.mobile.util;

import android.content.Context;
import android.telephony.TelephonyManager;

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
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        return op == null ? "" : op;
    }
}
