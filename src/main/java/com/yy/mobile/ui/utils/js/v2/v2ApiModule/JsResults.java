package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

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
            callback.invokeCallback("'" + json + "'");
        }
        return json;
    }

    public static String answer(IApiModule.IJSCallback callback, Object data) {
        return answer(callback, 0, null, data);
    }
}
