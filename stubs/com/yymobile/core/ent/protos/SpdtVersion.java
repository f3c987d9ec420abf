// Stub: replaces the host's flavour-dependent version names (com.yymobile.core.ent.protos.SpdtVersion); the host's
// Spdt factory for it (VersionFactory) gives the app's versionName.
package com.yymobile.core.ent.protos;

import android.content.Context;
import android.content.pm.PackageManager;

import com.teldafen.mobile.spdt.SpdtExpectToActualFactory;
import com.teldafen.mobile.spdt.annotation.SpdtIndex;

public interface SpdtVersion {
    String feedbackVersionName(Context context);

    @SpdtIndex(clsName = "com.yymobile.core.ent.protos.SpdtVersion")
    class VersionFactory implements SpdtExpectToActualFactory<SpdtVersion> {
        @Override
        public SpdtVersion create() {
            return context -> {
                try {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    return "";
                }
            };
        }
    }
}
