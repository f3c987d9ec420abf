package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers the live video's mode: 0, as the plug-in plays no live video.
 */
public class GetCurrentVideoMode {
    @JsMethod(module = "ui", methodName = "getCurrentVideoMode")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Always 0, whatever the page asks.
        return JsPage.answer(callback, 0, 0);
    }
}
