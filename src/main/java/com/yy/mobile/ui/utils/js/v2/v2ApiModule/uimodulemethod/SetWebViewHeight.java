/*
 * Serves setWebViewHeight by passing its param and callback unchanged to a new SetLayout. The
 * resize and the 0 or -1 reply are exactly those of setLayout.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Sets the page's WebView height to the param's "height" in dp.
 */
public class SetWebViewHeight {
    @JsMethod(module = "ui", methodName = "setWebViewHeight")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The param goes over whole, so it is read exactly as setLayout reads it.
        return new SetLayout().invoke(param, callback);
    }
}
