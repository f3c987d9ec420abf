/*
 * Builds a ShareRequest from the JSON param and shows the share panel through the UI delegate
 * found from the page's UiJsParam. JsPage.act answers the callback, and the injected context is
 * never read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.share.ShareRequest;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Shares the param's title, content, url and image through the page's share panel.
 */
public class Share {
    @JsMethod(module = "ui", methodName = "share")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // An unparsable param leaves the target null, because the lambda reads json unchecked.
        return JsPage.act(json != null ? JsPage.delegate(uiJsParam) : null, callback, delegate -> {
            ShareRequest request = new ShareRequest();
            // Each missing field goes in as an empty string rather than null, since optString
            // defaults to an empty string.
            request.title = json.optString("title");
            request.content = json.optString("content");
            request.url = json.optString("url");
            request.imageUrl = json.optString("imageUrl");
            delegate.showShare(request, null, null);
        });
    }
}
