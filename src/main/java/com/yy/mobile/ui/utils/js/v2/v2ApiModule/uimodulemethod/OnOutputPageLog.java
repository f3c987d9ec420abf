/*
 * Writes the script's raw param to MLog at info level under its own tag and answers 0.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * Writes the page's log line to the plug-in's log.
 */
public class OnOutputPageLog {
    private static final String TAG = "OnOutputPageLog";

    @JsMethod(module = "ui", methodName = "onOutputPageLog")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The param is logged as given, with no JSON parsing, so even invalid JSON is logged and
        // still answered 0.
        MLog.info(TAG, "page log: %s", param);
        return JsPage.answer(callback, 0, null);
    }
}
