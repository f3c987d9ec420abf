/*
 * Answers the script's isSupportWXPay call with code 0 and, as data, whether CheckIsInstall finds
 * the named app package installed.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers whether WeChat is installed.
 */
public class IsSupportWXPay {
    @JsMethod(module = "ui", methodName = "isSupportWXPay")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The code is 0 whether or not the package is found; only the boolean data tells the
        // script the outcome.
        return JsPage.answer(callback, 0, CheckIsInstall.isInstalled("com.tencent.mm"));
    }
}
