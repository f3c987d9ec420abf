package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.graphics.Rect;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers the frame of the auxiliary video view: empty, as the plug-in shows no video.
 */
public class GetAuxiliaryVideoViewFrame {
    @JsMethod(module = "ui", methodName = "getAuxiliaryVideoViewFrame")
    public String invoke(@Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // An empty Rect: left, top, right and bottom are all 0.
        return JsPage.answer(callback, 0, new Rect());
    }
}
