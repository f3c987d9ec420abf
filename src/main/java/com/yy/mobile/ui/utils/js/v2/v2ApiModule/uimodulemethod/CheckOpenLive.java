/*
 * Replies code 0 with the current login state from LoginUtil, so the answer is true only for a
 * signed-in user; the context parameter is not read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers whether the user may open a live: only when signed in.
 */
public class CheckOpenLive {
    @JsMethod(module = "ui", methodName = "checkOpenLive")
    public Object invoke(@Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsPage.reply(callback, 0, LoginUtil.isLogined());
    }
}
