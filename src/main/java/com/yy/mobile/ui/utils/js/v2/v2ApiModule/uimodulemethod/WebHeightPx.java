/*
 * Resizes the calling WebView from the script's param and reports whether that worked.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Sets the page's WebView height to the param's "height" in pixels.
 */
public class WebHeightPx {
    @JsMethod(module = "ui", methodName = "webHeightPx")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // JsPage.resize gets the page's context, the parsed param and the flag false.
        boolean resized = JsPage.resize(JsPage.context(uiJsParam), JsPage.json(param), false);
        // The answer is 0 when resize returns true and -1 otherwise.
        return JsPage.answer(callback, resized ? 0 : -1, null);
    }
}
