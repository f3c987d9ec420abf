// Stub: replaces the host's network helpers (com.yy.mobile.util.NetworkUtils); the MAC comes from the hook the app sets.
package com.yy.mobile.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    private static volatile NetWorkApi sApi;

    public interface NetWorkApi {
        String getMac(Context context);
    }

    public static void setNetWorkApi(NetWorkApi api) {
        sApi = api;
    }

    public static String getMac(Context context) {
        NetWorkApi api = sApi;
        return api == null ? "" : api.getMac(context);
    }

    public static String getOperator(Context context) {
        return TelephonyUtils.telephonyValue(context, TelephonyManager::getNetworkOperatorName);
    }
}
