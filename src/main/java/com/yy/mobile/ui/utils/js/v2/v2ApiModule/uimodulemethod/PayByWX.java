/*
 * Starts a WeChat payment for the param's order through the UI delegate. The callback is handed
 * on, so the payment result reaches the script from the delegate.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Pays the param's "orderId" through the page's WeChat pay; the page answers the callback.
 */
public class PayByWX {
    @JsMethod(module = "ui", methodName = "payByWX")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // An unparsable param leaves the target null, because the lambda reads json unchecked. A
        // missing "orderId" goes in as an empty string.
        return JsPage.handOn(json != null ? JsPage.delegate(context) : null, callback,
                delegate -> delegate.payByWX(json.optString("orderId"), callback));
    }
}
