/*
 * Resizes the page's WebView from the JSON param through JsPage.resize, with the flag that
 * SetLayout sets to true set to false. It answers 0 when resize reports success and -1 otherwise.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Sizes the page's WebView to the param's "width" and "height" in pixels.
 */
public class SetLayoutPX {
    @JsMethod(module = "ui", methodName = "setLayoutPX")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // A param that fails to parse reaches resize as null.
        return JsPage.answer(callback, JsPage.resize(null, JsPage.json(param), false) ? 0 : -1, null);
    }
}
