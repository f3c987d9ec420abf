// Stub: replaces the host's file request manager (com.yy.mobile.file.FileRequestManager): owns the app's file cache dir.
package com.yy.mobile.file;

import android.content.Context;

import java.io.File;

public class FileRequestManager {
    private static final FileRequestManager sInstance = new FileRequestManager();

    public static FileRequestManager instance() {
        return sInstance;
    }

    public void init(Context context) {
        new File(context.getCacheDir(), "file_request").mkdirs();
    }
}
