package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * The page asks to show its top web view, which the page already is; nothing in the plug-in acts on it, so it is
 * logged.
 */
public class OnYsShowTopWebView {
    private static final String TAG = "OnYsShowTopWebView";

    @JsMethod(module = "ui", methodName = "ys_showTopWebView")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info(TAG, "ys_showTopWebView");
        // Nothing is shown or changed. The answer is always 0.
        return JsPage.answer(callback, 0, null);
    }
}
