/*
 * Forwards the page's payment request to the shared pay helper.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Pays an order made by the page through the host's pay service.
 */
public class UnionPayByH5 {
    @JsMethod(module = "ui", methodName = "onUnionPayByH5OrderId")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Passes the callback, the context, the fixed label "h5" and the raw param to
        // JsResults.pay; the answer is whatever pay returns.
        return JsResults.pay(callback, context, "h5", param);
    }
}
