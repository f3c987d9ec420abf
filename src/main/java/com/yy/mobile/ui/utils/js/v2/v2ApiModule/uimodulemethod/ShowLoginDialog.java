/*
 * Forwards the script's sign-in request to the UI delegate of the calling page.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens the sign-in from the calling page.
 */
public class ShowLoginDialog {
    @JsMethod(module = "ui", methodName = "showLoginDialog")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Both boolean flags are passed to toLoginActivity exactly as written, and nothing from
        // the param is read.
        return JsPage.act(JsPage.delegate(uiJsParam), callback, delegate -> delegate.toLoginActivity(false, true));
    }
}
