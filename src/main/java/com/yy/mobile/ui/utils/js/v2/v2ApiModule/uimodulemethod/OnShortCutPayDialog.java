/*
 * Passes the raw param and the script's callback to the calling page's onShortCutPayDialog, which
 * answers the script itself.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Hands the script's onShortCutPayDialog to the page's title bar.
 */
public class OnShortCutPayDialog {
    @JsMethod(module = "ui", methodName = "onShortCutPayDialog")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Through handOn, the callback gets -1 when the context leads to no IJsSupportWebApi page;
        // on success only the binder hears 0, so the script is not answered twice. The page is
        // looked up from the cross-process context, not from uiJsParam.
        return JsPage.handOn(JsPage.webApi(context), callback, webApi -> webApi.onShortCutPayDialog(param, callback));
    }
}
