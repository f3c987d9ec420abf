package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.mobile.pay.PayComponentDelegation;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

/**
 * Sends a JS method's answer ({"code", "msg", "data"}) to the page's callback, quoted as the
 * handlers do, and gives it back unquoted as the method's return value.
 */
public class JsResults {

    public static String answer(IApiModule.IJSCallback callback, int code, String msg, Object data) {
        ResultData resultData = new ResultData();
        resultData.code = code;
        resultData.msg = msg;
        resultData.data = data;
        String json = JsonParser.toJson(resultData);
        if (callback != null) {
            // The callback gets the JSON wrapped in single quotes, the form the handlers use; the
            // returned value has no quotes.
            callback.invokeCallback("'" + json + "'");
        }
        return json;
    }

    public static String answer(IApiModule.IJSCallback callback, Object data) {
        // Code 0 with no message marks success.
        return answer(callback, 0, null, data);
    }

    /** Hands the page's order to the host's pay service and answers what the service answered. */
    public static String pay(IApiModule.IJSCallback callback, Context context, String way, String order) {
        PayComponentDelegation.PayResult result = PayComponentDelegation.getInstances().pay(context, way, order);
        // The answer's data is the order as the page sent it, with the pay service's code and
        // message.
        return answer(callback, result.code, result.msg, order);
    }
}
