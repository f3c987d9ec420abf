// Stub: replaces the host's runtime-permission core (com.yy.mobile.permission.AndroidPermission); runs the action when
// the permissions are granted (the grant comes from the host, Robolectric here), otherwise asks for them and stops.
package com.yy.mobile.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.yy.mobile.util.log.MLog;

import java.util.List;

public class AndroidPermission {
    public static final int REQUEST_CODE = 0x7e01;

    public void checkPermission(Activity activity, List<String> permissions, Runnable onGranted) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                MLog.info("AndroidPermission", "not granted: " + permission);
                activity.requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
                return;
            }
        }
        onGranted.run();
    }
}
