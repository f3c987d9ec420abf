/*
 * Logs the raw param at info level and answers code 0 with no data; the context and uiJsParam are
 * accepted but not read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * The page reports a successful call; nothing in the plug-in acts on it, so it is logged.
 */
public class HjbCallSuccess {
    private static final String TAG = "HjbCallSuccess";

    @JsMethod(module = "ui", methodName = "hjbCallSuccess")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The raw JSON text goes into the log line unparsed, so even a malformed param is logged
        // and still answered 0.
        MLog.info(TAG, "hjbCallSuccess: %s", param);
        return JsPage.answer(callback, 0, null);
    }
}
