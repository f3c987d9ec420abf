// Stub: replaces the host bridge's view of a plug-in web view fragment.
package com.yy.mobile.ylink.bridge.coreapi;

public interface IWebViewFragmentInterface {
    void setUrl(String url);

    String getCurrentUrl();

    void loadJavaScript(String script);
}
