/*
 * Writes a fixed line to the log each time the script calls it, and answers success.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * Notes in the plug-in's log that the page asked to log.
 */
public class WebViewLog {
    /**
     * The tag is used for the log line below.
     */
    private static final String TAG = "WebViewLog";

    @JsMethod(module = "ui", methodName = "webViewLog")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Only the fixed text is logged, because the method receives nothing from the page.
        MLog.info(TAG, "webViewLog");
        return JsPage.answer(callback, 0, null);
    }
}
