/*
 * Gets a UI delegate without a context and has replyAct call finishActivity on it and answer the
 * callback; HideWebPage forwards here.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Closes the page in front.
 */
public class CloseWebPage {
    @JsMethod(module = "ui", methodName = "closeWebPage")
    public Object invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The cast selects the delegate overload taking a Context; a bare null would be ambiguous
        // between it and the UiJsParam overload.
        return JsPage.replyAct(JsPage.delegate((Context) null), callback, UIDelegateEx::finishActivity);
    }
}
