/*
 * Bridges the script's openActWindow call to the UI delegate that JsPage finds without a context.
 * The raw JSON param and the callback go straight to openOnePieceWindow, so the delegate, not this
 * method, answers the script.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens a window over the page in front; the page answers the callback.
 */
public class OpenActWindow {
    @JsMethod(module = "ui", methodName = "openActWindow")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsPage.handOn(JsPage.delegate((Context) null), callback,
                delegate -> delegate.openOnePieceWindow(param, callback));
    }
}
