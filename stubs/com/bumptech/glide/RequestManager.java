// Stub: part of the small Glide replacement (com.bumptech.glide.RequestManager).
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    /**
     * The context is ignored here, unlike Glide, which ties loads to its lifecycle.
     */
    RequestManager(Context context) {
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
