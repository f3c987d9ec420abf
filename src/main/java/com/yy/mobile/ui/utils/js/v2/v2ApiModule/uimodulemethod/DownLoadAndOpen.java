/*
 * Checks for the page's activity and a non-empty "url", then downloads on a new thread. The url is
 * streamed into a "download" folder under the activity's cache dir, a MIME type is picked from the
 * url's extension, and a view intent is started on a FileProvider uri for the file. The callback
 * gets code 0 with the file path once the viewer starts, or -1 if anything in the thread throws.
 * After starting the thread, the method returns code 0 with no callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Downloads the param's "url" into the cache and opens the file with the app that views it; answers its path.
 */
public class DownLoadAndOpen {
    private static final String TAG = "DownLoadAndOpen";

    @JsMethod(module = "ui", methodName = "downLoadAndOpen")
    public Object invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        final Activity activity = JsPage.activity(context);
        // A null parse becomes an empty url, so both a bad param and a missing "url" end in the -1
        // branch below.
        final String url = json != null ? json.optString("url") : "";
        if (activity == null || url.isEmpty()) {
            return JsPage.reply(callback, -1, null);
        }
        // Network and file I/O run off the calling thread; the callback is answered from that
        // worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(activity.getCacheDir(), "download/" + Uri.parse(url).getLastPathSegment());
                    // Creates the download folder on first use; if it already exists mkdirs
                    // returns false, and that result is ignored.
                    file.getParentFile().mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Try-with-resources closes both streams even when copying throws, and only
                    // then does the finally disconnect.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    // The type comes from the url's extension, so "report.pdf" gives "pdf" and
                    // then application/pdf. For an unknown extension it is null and the intent
                    // carries no type.
                    String type = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
                    // FileProvider.getUriForFile throws IllegalArgumentException when no provider
                    // with this authority covers the file; the catch below turns that into -1. The
                    // read grant lets the viewing app open the cache file through the content uri.
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(FileProvider.getUriForFile(activity,
                                    activity.getPackageName() + ".teldafen.fileprovider", file), type)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no app handles the intent, startActivity throws and the catch answers -1
                    // instead of 0.
                    activity.startActivity(intent);
                    JsPage.reply(callback, 0, file.getPath());
                } catch (Exception e) {
                    MLog.error(TAG, "downLoadAndOpen failed: " + url, e);
                    JsPage.reply(callback, -1, null);
                }
            }
        }).start();
        // Returned before the download finishes; the script's real result comes only through the
        // callback.
        return JsPage.reply(null, 0, null);
    }
}
