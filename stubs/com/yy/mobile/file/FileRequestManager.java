// Stub: replaces the host's file request manager (com.yy.mobile.file.FileRequestManager); nothing in the plug-in
// requests files through it, so init keeps nothing.
package com.yy.mobile.file;

import android.content.Context;

public class FileRequestManager {
    private static final FileRequestManager sInstance = new FileRequestManager();

    public static FileRequestManager instance() {
        return sInstance;
    }

    public void init(Context context) {
    }
}
