/*
 * Forwards the raw JSON param under the name "queryYbHistory" through EntJsQuery.send, which keeps
 * the callback for the later result. The context and uiJsParam are accepted but never read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Asks the entertainment server for the user's Y-coin history; its answer goes to the callback.
 */
public class QueryYbHistory {
    @JsMethod(module = "ui", methodName = "queryYbHistory")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        EntJsQuery.send("queryYbHistory", param, callback);
        // The 0 is returned whatever send does. The server's reply reaches the script only through
        // the callback.
        return JsPage.answer(null, 0, null);
    }
}
