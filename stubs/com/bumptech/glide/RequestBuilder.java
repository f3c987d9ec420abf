// Stub: part of the small Glide replacement (com.bumptech.glide.RequestBuilder): reads a picture from a file path,
// file:// or http(s) URL on a worker thread and sets it on the ImageView on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestBuilder {
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    /**
     * Unlike Glide, this stub returns nothing, does not check that it is called on the main thread
     * and does not cancel an earlier load into the same view.
     */
    public void into(final ImageView view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode();
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        }, "GlideLoad").start();
    }

    private Bitmap decode() {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            }
            try (InputStream in = new FileInputStream("file".equals(scheme) ? uri.getPath() : url)) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Log.e("Glide", "load failed: " + url, e);
            return null;
        }
    }
}
