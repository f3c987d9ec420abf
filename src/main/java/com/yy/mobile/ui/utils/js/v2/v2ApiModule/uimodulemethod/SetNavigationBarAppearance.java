/*
 * Finds the page's web API from the injected context and hands it the raw param and callback. The
 * title bar code therefore answers the script, not this method.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Hands the script's setNavigationBarAppearance to the page's title bar.
 */
public class SetNavigationBarAppearance {
    @JsMethod(module = "ui", methodName = "setNavigationBarAppearance")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Only the injected context is used to find the web API. uiJsParam is accepted but never
        // read.
        return JsPage.handOn(JsPage.webApi(context), callback,
                webApi -> webApi.setNavigationBarAppearance(param, callback));
    }
}
