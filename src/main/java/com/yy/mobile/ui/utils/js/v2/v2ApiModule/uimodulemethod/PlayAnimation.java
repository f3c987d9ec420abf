package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * The page asks to play a live-room animation; the plug-in has nothing to show it with, so the call is logged and
 * fails.
 */
public class PlayAnimation {
    private static final String TAG = "PlayAnimation";

    @JsMethod(module = "ui", methodName = "playAnimation")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The param is logged so the request can still be traced.
        MLog.info(TAG, "playAnimation: %s", param);
        // Every call fails with -1 and "unsupported", whatever the param holds.
        return JsResults.answer(callback, -1, "unsupported", null);
    }
}
