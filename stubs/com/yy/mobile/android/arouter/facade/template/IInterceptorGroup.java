// Stub: replaces the router library's IInterceptorGroup (ARouter); a module's generated interceptor table
// (priority -> class name), found through META-INF/services in place of the library's class scan.
package com.yy.mobile.android.arouter.facade.template;

import java.util.Map;

public interface IInterceptorGroup {
    void loadInto(Map<Integer, String> interceptors);
}
