/*
 * Forwards to CloseWebDialog.invoke with a null UiJsParam and the same callback, so the delegate
 * lookup gets no page parameter and the outcome rests on how JsPage.delegate treats null.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Closes the week-star web dialog over the page in front.
 */
public class CloseWeekStarWeb {
    @JsMethod(module = "ui", methodName = "closeWeekStarWeb")
    public Object invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return new CloseWebDialog().invoke(null, callback);
    }
}
