package com.yy.mobile.ui.utils.js.bridge;

/**
 * The page side of the bridge: native handlers the page calls, and page handlers native code calls.
 */
public interface IBridgeClient {

    void registerHandler(String handlerName, INativeHandler handler);

    void callHandler(String handlerName);

    void callHandler(String handlerName, Object data);

    /**
     * responseCallback receives the page handler's answer for this one call.
     */
    void callHandler(String handlerName, Object data, IJavascriptCallback responseCallback);

    void destory();
}
