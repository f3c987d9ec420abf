package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * The page asks for the red-diamond exchange page; the plug-in has nothing to show it with, so the call is logged
 * and fails.
 */
public class ShowExchangeRedDiamondPage {
    private static final String TAG = "ShowExchangeRedDiamondPage";

    @JsMethod(module = "ui", methodName = "showExchangeRedDiamondPage")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info(TAG, "showExchangeRedDiamondPage");
        // Every call answers -1 with "unsupported", whatever the page asks. Only the method name
        // is logged.
        return JsResults.answer(callback, -1, "unsupported", null);
    }
}
