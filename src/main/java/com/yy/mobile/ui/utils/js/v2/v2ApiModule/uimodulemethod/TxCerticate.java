/*
 * Asks the page's UI delegate to open the real-name certification page.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens the real-name certification page for the signed-in user.
 */
public class TxCerticate {
    @JsMethod(module = "ui", methodName = "txCerticate")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The uid is read from LoginUtil at the moment the action runs, not when the page loaded.
        return JsPage.act(JsPage.delegate(uiJsParam), callback,
                delegate -> delegate.toRealNameCertificateWebView(LoginUtil.getUid()));
    }
}
