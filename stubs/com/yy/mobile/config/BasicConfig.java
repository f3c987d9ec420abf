// Stub: replaces the host's basic configuration (com.yy.mobile.config.BasicConfig): app context, debuggable flag, dirs.
package com.yy.mobile.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

public class BasicConfig {
    private static final BasicConfig sInstance = new BasicConfig();
    private Context mAppContext;
    private String mRootDir = "yymobile";

    public static BasicConfig getInstance() {
        return sInstance;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    public void setAppContext(Context context) {
        mAppContext = context;
    }

    public boolean isDebuggable() {
        return mAppContext != null
                && (mAppContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public void setRootDir(String dir) {
        mRootDir = dir;
    }

    public File getRootDir() {
        return new File(mAppContext.getFilesDir(), mRootDir);
    }

    public File getConfigDir() {
        return new File(getRootDir(), "config");
    }

    public File getLogDir() {
        return new File(getRootDir(), "logs");
    }
}
