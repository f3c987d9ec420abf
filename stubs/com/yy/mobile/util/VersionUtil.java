// Stub: replaces the host's version helpers (com.yy.mobile.util.VersionUtil); reads the package's version.
package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtil {
    public static class Ver {
        private final String versionName;

        Ver(String versionName) {
            this.versionName = versionName == null ? "" : versionName;
        }

        public String getVersionNameFor3GReq() {
            return getVersionNameWithoutSnapshot();
        }

        public String getVersionNameWithoutSnapshot() {
            return versionName.replace("-SNAPSHOT", "");
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Ver getLocalVer(Context context) {
        PackageInfo info = packageInfo(context);
        return new Ver(info == null ? null : info.versionName);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }
}
