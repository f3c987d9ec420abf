// Stub: replaces the router library's InterceptorCallback (ARouter).
package com.yy.mobile.android.arouter.facade.callback;

import com.yy.mobile.android.arouter.facade.Postcard;

public interface InterceptorCallback {
    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
