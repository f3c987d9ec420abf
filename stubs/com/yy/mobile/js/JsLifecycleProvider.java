// Stub: replaces the host's JS handler lifecycle hook (release when the page goes).
package com.yy.mobile.js;

public interface JsLifecycleProvider {
    void release();
}
