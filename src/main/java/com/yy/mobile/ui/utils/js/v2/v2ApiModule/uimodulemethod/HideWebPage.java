/*
 * Forwards to CloseWebPage.invoke, so hiding is the same as finishing the front page's activity
 * through its UI delegate.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Hides the page in front by closing it.
 */
public class HideWebPage {
    @JsMethod(module = "ui", methodName = "hideWebPage")
    public Object invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return new CloseWebPage().invoke(callback);
    }
}
