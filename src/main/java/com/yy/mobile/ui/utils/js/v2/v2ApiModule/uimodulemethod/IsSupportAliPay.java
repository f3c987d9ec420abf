/*
 * Reuses CheckIsInstall.isInstalled with a fixed package name and answers code 0 with the result,
 * so the package manager alone decides the answer.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers whether Alipay is installed.
 */
public class IsSupportAliPay {
    @JsMethod(module = "ui", methodName = "isSupportAliPay")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsPage.answer(callback, 0, CheckIsInstall.isInstalled("com.eg.android.AlipayGphone"));
    }
}
