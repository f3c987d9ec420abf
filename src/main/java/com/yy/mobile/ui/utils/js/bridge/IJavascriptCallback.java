package com.yy.mobile.ui.utils.js.bridge;

/**
 * Sends one answer back to the page script that made a bridge call.
 */
public interface IJavascriptCallback {

    /**
     * data goes back to the page as a JSON value; null is sent as JSON null.
     */
    void callback(Object data);
}
