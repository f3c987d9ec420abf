/*
 * Answers the script's isUsingAsynWebView call with a fixed reply.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers whether the page runs in an asynchronously created WebView: it does not.
 */
public class IsUsingAsynWebView {
    @JsMethod(module = "ui", methodName = "isUsingAsynWebView")
    public String invoke(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The reply does not depend on uiJsParam or on the page: it is code 0 with data false on
        // every call, so nothing here needs a context or a WebView.
        return JsPage.answer(callback, 0, false);
    }
}
