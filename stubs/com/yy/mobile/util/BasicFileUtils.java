// Stub: replaces the host's file helpers (com.yy.mobile.util.BasicFileUtils).
package com.yy.mobile.util;

import java.io.File;

public class BasicFileUtils {
    public static boolean isFileExisted(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }
}
