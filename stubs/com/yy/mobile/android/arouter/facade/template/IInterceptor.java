// Stub: replaces the router library's IInterceptor (ARouter).
package com.yy.mobile.android.arouter.facade.template;

import android.content.Context;

import com.yy.mobile.android.arouter.facade.Postcard;
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor {
    void process(Postcard postcard, InterceptorCallback callback);

    void init(Context context);
}
