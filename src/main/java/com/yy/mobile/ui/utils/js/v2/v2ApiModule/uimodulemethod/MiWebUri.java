package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.webkit.WebView;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers the url the calling page shows.
 */
public class MiWebUri {
    @JsMethod(module = "ui", methodName = "MiWebUri")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        WebView webView = JsPage.webView(context);
        if (webView == null) {
            return JsPage.answer(callback, -1, null);
        }
        return JsPage.answer(callback, 0, webView.getUrl());
    }
}
