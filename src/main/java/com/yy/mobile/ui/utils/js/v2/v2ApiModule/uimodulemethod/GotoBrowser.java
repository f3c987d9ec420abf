/*
 * Reads "url" from the param and, inside replyAct, opens it in a browser from the page's activity
 * with NavigationUtils.navToBrower; replyAct also answers the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Opens the param's "url" in a browser.
 */
public class GotoBrowser {
    @JsMethod(module = "ui", methodName = "gotoBrowser")
    public Object invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        String url = json != null ? json.optString("url") : "";
        // An empty or missing url skips the activity lookup and hands null to replyAct, just as a
        // missing activity does.
        return JsPage.replyAct(url.isEmpty() ? null : JsPage.activity(context), callback,
                activity -> NavigationUtils.navToBrower(activity, url));
    }
}
