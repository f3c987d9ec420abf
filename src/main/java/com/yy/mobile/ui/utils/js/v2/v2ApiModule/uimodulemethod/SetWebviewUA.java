/*
 * Replaces the user agent of the WebView that JsPage finds from the page's context with the
 * param's "ua". JsPage.act answers the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.webkit.WebView;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Sets the page's WebView user agent to the param's "ua".
 */
public class SetWebviewUA {
    @JsMethod(module = "ui", methodName = "setWebviewUA")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // optString gives an empty string for a missing "ua", and setUserAgentString treats an
        // empty value as a request for WebView's default agent. An unparsable param leaves the
        // target null.
        return JsPage.act(json != null ? JsPage.webView(JsPage.context(uiJsParam)) : null, callback,
                webView -> webView.getSettings().setUserAgentString(json.optString("ua")));
    }
}
