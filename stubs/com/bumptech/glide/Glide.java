// Stub: small replacement for Glide (com.bumptech.glide); the served Glide needs AndroidX and many AARs, and the plug-in
// makes one call: with(context).load(url).into(imageView).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
