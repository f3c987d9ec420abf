/*
 * Hides the one-piece dialog through the UIDelegateEx of the page in front, answering 0, or -1
 * when no such delegate is found.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Closes the task web dialog over the page in front.
 */
public class OnCloseTaskWebDialog {
    @JsMethod(module = "ui", methodName = "onCloseTaskWebDialog")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The null context sends the lookup to the current activity; only a JsSupportWebAcitivity
        // whose fragment has a UIDelegate yields a target.
        return JsPage.act(JsPage.delegate((Context) null), callback, UIDelegateEx::hideOnePieceDialog);
    }
}
