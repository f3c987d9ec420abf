// Stub: replaces the host's image helpers (com.yy.mobile.util.YYImageUtils): shrinks a picture file to fit a size.
package com.yy.mobile.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.FileInputStream;
import java.io.IOException;

public class YYImageUtils {
    /** Scales src to fit within width x height (aspect kept), through matrix, and writes it to dest as JPEG. */
    public static boolean resizeImage(String src, String dest, int width, int height, Matrix matrix, int quality) {
        Bitmap in;
        try (FileInputStream stream = new FileInputStream(src)) {
            in = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return false;
        }
        if (in == null) {
            return false;
        }
        float scale = Math.min(1f, Math.min((float) width / in.getWidth(), (float) height / in.getHeight()));
        matrix.postScale(scale, scale);
        Bitmap out = Bitmap.createBitmap(in, 0, 0, in.getWidth(), in.getHeight(), matrix, true);
        return YYFileUtils.saveBitmap(out, dest, Bitmap.CompressFormat.JPEG, quality);
    }
}
