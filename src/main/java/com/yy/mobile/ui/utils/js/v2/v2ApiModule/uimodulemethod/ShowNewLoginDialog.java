/*
 * Reuses the context-based sign-in opener without any context.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens the sign-in over the page in front.
 */
public class ShowNewLoginDialog {
    @JsMethod(module = "ui", methodName = "showNewLoginDialog")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Passing a null context makes JsPage.activity choose the activity; the answer is whatever
        // that call returns.
        return new ShowLoginDialogWithText().invoke(null, callback);
    }
}
