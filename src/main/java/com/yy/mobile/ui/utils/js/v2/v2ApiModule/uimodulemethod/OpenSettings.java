/*
 * Opens the settings screen through the UI delegate for the cross-process context, and JsPage.act
 * answers the callback. The 0 passed to toSettingActivity is fixed, and the script has no param to
 * change it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens the settings screen.
 */
public class OpenSettings {
    @JsMethod(module = "ui", methodName = "openSettings")
    public String invoke(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsPage.act(JsPage.delegate(context), callback, delegate -> delegate.toSettingActivity(0));
    }
}
