// Stub: replaces the host's delegate that runs a JS handler call on the page's activity.
package com.yy.mobile.js;

public interface JsMethodDelegate {
    void executeJsMethod(ExecuteJsMethod method);
}
