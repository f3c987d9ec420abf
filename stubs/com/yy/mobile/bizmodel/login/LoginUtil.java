// Stub: sign-in stand-in for the host's LoginUtil; the signed-in uid is set only by the host example or a test.
package com.yy.mobile.bizmodel.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LoginUtil {
    public static final String ACTION_SHOW_LOGIN = "com.yy.mobile.action.SHOW_LOGIN";
    private static volatile long sUid;

    /** The host example or a test signs a user in (uid > 0) or out (0). */
    public static void setLoginedUid(long uid) {
        sUid = uid;
    }

    public static long getUid() {
        return sUid;
    }

    public static boolean isLogined() {
        return sUid > 0;
    }

    /** The host's sign-in dialog; the stand-in starts an intent the host would handle. */
    public static void showLoginDialog(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(ACTION_SHOW_LOGIN));
        }
    }

    /** The host syncs its union sign-in state; the stand-in has nothing to sync. */
    public static void synchronizeUnionLoginState() {
    }
}
