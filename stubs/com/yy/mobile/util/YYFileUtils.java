// Stub: replaces the host's file helpers (com.yy.mobile.util.YYFileUtils): temp files in the app's cache dir, saving bitmaps.
package com.yy.mobile.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class YYFileUtils {
    public static File getTempFile(Context context, String name) {
        File dir = context.getCacheDir();
        dir.mkdirs();
        return new File(dir, name);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The file's text, or null when it cannot be read. */
    public static String readJsonData(String path) {
        try {
            return new String(FileUtil.readBytes(new File(path)), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean removeFile(String path) {
        return path != null && new File(path).delete();
    }
}
