// Stub: replaces the protocol SDK's service helper (com.yyproto.base.YYSdkService); the net type comes from
// ConnectivityManager: 0 wifi, 1 mobile, 2 disconnected, 3 other.
package com.yyproto.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class YYSdkService {
    public static int getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 2;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 1 : 3;
    }
}
