/*
 * Looks up the UI delegate for the calling page from its UiJsParam and has replyAct run
 * hideOnePieceDialog on it and answer the callback. CloseWeekStarWeb reuses invoke with a null
 * UiJsParam.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Closes the web dialog over the calling page.
 */
public class CloseWebDialog {
    @JsMethod(module = "ui", methodName = "closeWebDialog")
    public Object invoke(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsPage.replyAct(JsPage.delegate(uiJsParam), callback, UIDelegateEx::hideOnePieceDialog);
    }
}
