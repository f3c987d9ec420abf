// Stub: replaces the host's http library request queue (com.yy.mobile.http.RequestManager): runs each request on
// a worker thread with its retry policy and delivers the answer on the main thread when the request asks so.
package com.yy.mobile.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RequestManager");
        t.setDaemon(true);
        return t;
    });

    public static RequestManager instance() {
        return INSTANCE;
    }

    public void submitRequest(final MultipartPostRequest req) {
        executor.execute(() -> {
            DefaultRetryPolicy policy = req.getRetryPolicy();
            int timeout = policy.initialTimeoutMs;
            RequestError error = null;
            String body = null;
            for (int attempt = 0; attempt <= policy.maxRetries; attempt++) {
                try {
                    body = req.perform(timeout);
                    error = null;
                    break;
                } catch (RequestError e) {
                    error = e;
                    break;
                } catch (IOException e) {
                    error = new RequestError(0, "", e);
                    timeout = (int) (timeout * policy.backoffMultiplier);
                }
            }
            final RequestError failure = error;
            final String response = body;
            Runnable deliver = () -> {
                if (failure != null) {
                    req.errorListener.onErrorResponse(failure);
                } else {
                    req.responseListener.onResponse(response);
                }
            };
            if (req.isRunOnUIThread()) {
                new Handler(Looper.getMainLooper()).post(deliver);
            } else {
                deliver.run();
            }
        });
    }
}
