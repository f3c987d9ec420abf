/*
 * Implements ui.startDisplay as a call that always fails: it logs an error, sends a ResultData
 * with code -1 to the callback when one is given, and returns the same JSON without the
 * surrounding quotes; param and context are not read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

public class StartDisplay {
    private static final String TAG = "StartDisplay";

    @JsMethod(module = "ui", methodName = "startDisplay")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The verbose trace is written only when the configured log level is not above verbose.
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("shobal", "invoke startplayonlinevideo");
        }
        ResultData resultData = new ResultData();
        MLog.error(TAG, "stop invoke popViewController," + "invalid context.");
        resultData.code = -1;
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
