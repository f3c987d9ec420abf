package com.yy.mobile.android.arouter.routes;

import com.yy.mobile.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

/**
 * The plug-in's @Interceptor classes by priority, as the router's annotation processor writes them.
 */
public class ARouter$$Interceptors$$pluginunionmain implements IInterceptorGroup {
    @Override
    public void loadInto(Map<Integer, String> interceptors) {
        // The key is the priority. A second interceptor put under 2 would replace this one.
        interceptors.put(2, "com.yy.mobile.router.interceptor.MapHomeInterceptor");
    }
}
