/*
 * Answers the script's miuid call with code 0 and the uid LoginUtil reports.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers the signed-in uid (0 when nobody is signed in).
 */
public class MiUid {
    @JsMethod(module = "ui", methodName = "miuid")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // No sign-in check is made here; the uid goes out as LoginUtil gives it, with code 0 in
        // every case.
        return JsPage.answer(callback, 0, LoginUtil.getUid());
    }
}
