/*
 * Hands the raw param to EntJsQuery.send under the method name "commitDailyCommission". The
 * server's answer reaches the script later through the callback, while the immediate return
 * carries code 0 and no callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Sends the daily commission to the entertainment server; its answer goes to the callback.
 */
public class CommitDailyCommission {
    @JsMethod(module = "ui", methodName = "commitDailyCommission")
    public Object invoke(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The context is not used; the request goes out through the entertainment core.
        EntJsQuery.send("commitDailyCommission", param, callback);
        return JsPage.reply(null, 0, null);
    }
}
