package com.yy.mobile.ui.utils.js.bridge;

/**
 * A native handler a page script calls by name through the bridge. data is the call's JSON value
 * (JSONObject, String, number, boolean or null); js answers the call.
 */
public interface INativeHandler {

    /**
     * js is null when the page call carried no callbackId.
     */
    void call(Object data, IJavascriptCallback js);
}
