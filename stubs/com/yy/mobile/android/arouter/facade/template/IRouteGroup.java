// Stub: replaces the router library's IRouteGroup (ARouter); a module's generated route table, found through
// META-INF/services in place of the library's class scan.
package com.yy.mobile.android.arouter.facade.template;

import com.yy.mobile.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
