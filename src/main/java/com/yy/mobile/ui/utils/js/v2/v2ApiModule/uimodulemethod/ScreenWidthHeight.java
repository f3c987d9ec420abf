/*
 * Serves screenWidthHeight by passing the page context and callback to a new GetScreenSizePX, so
 * both script methods give the same answer. uiJsParam is accepted but never read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers the screen's width and height in pixels.
 */
public class ScreenWidthHeight {
    @JsMethod(module = "ui", methodName = "screenWidthHeight")
    public String invoke(@Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return new GetScreenSizePX().invoke(context, callback);
    }
}
