/*
 * Opens the param's url in a web popup over the activity resolved from a cross-process context,
 * using the popup core.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.webview.popup.IWebViewPopupCore;

import org.json.JSONObject;

/**
 * Shows the param's "url" in a web popup over the calling page.
 */
public class WebViewPopupApiModule {
    @JsMethod(module = "ui", methodName = "showWebPopupWindow")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The param, the popup core and the activity are all resolved first, so one check covers
        // every failure.
        JSONObject json = JsPage.json(param);
        IWebViewPopupCore popupCore = ICoreManagerBase.getCore(IWebViewPopupCore.class);
        Activity activity = JsPage.activity(context);
        // Fails with -1 if the param does not parse, no popup core or activity is found, or "url"
        // is missing or empty.
        if (json == null || popupCore == null || activity == null || json.optString("url").isEmpty()) {
            return JsPage.answer(callback, -1, null);
        }
        // The url is read again here; it is the same value the check above found non-empty.
        popupCore.showWebPopupWindow(activity, json.optString("url"));
        return JsPage.answer(callback, 0, null);
    }
}
