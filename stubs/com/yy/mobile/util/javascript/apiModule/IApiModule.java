// Stub: replaces the host's JS API module contract; IJSCallback sends an answer back to the page.
package com.yy.mobile.util.javascript.apiModule;

public interface IApiModule {
    interface IJSCallback {
        void invokeCallback(String result);
    }
}
