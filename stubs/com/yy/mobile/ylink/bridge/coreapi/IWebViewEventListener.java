// Stub: replaces the host bridge's listener of a plug-in web view's page events.
package com.yy.mobile.ylink.bridge.coreapi;

public interface IWebViewEventListener {
    void onPageStarted(String url);

    void onPageFinished(String url);
}
