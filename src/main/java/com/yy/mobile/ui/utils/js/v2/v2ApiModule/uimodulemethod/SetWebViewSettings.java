/*
 * Finds the page's WebView through JsPage from the UiJsParam context. When the param parses, only
 * the settings whose keys appear in it are changed, and the rest keep their values.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Applies the param's "textZoom", "supportZoom" and "cacheMode" to the page's WebView settings.
 */
public class SetWebViewSettings {
    @JsMethod(module = "ui", methodName = "setWebViewSettings")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        return JsPage.act(json != null ? JsPage.webView(JsPage.context(uiJsParam)) : null, callback, webView -> {
            WebSettings settings = webView.getSettings();
            // has() gates each key, so an absent key keeps the current value instead of being
            // reset by optInt's default of 0.
            if (json.has("textZoom")) {
                settings.setTextZoom(json.optInt("textZoom"));
            }
            if (json.has("supportZoom")) {
                settings.setSupportZoom(json.optBoolean("supportZoom"));
                // One flag drives both zoom support and the built-in zoom controls, so the two
                // stay in step.
                settings.setBuiltInZoomControls(json.optBoolean("supportZoom"));
            }
            if (json.has("cacheMode")) {
                // The number goes to setCacheMode as given, so it is meant to be a WebSettings
                // LOAD_* constant, for example 1 for LOAD_CACHE_ELSE_NETWORK.
                settings.setCacheMode(json.optInt("cacheMode"));
            }
        });
    }
}
