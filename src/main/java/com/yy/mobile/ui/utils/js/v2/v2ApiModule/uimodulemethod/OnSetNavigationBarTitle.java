/*
 * Sets the calling page's navigation bar title from the param's "title" through IJsSupportWebApi
 * and answers 0, or answers -1 when the param is not a JSON object or no such page is found.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Sets the page's title text to the param's "title".
 */
public class OnSetNavigationBarTitle {
    @JsMethod(module = "ui", methodName = "setNavigationBarTitle")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // A null json makes the target null, so the lambda, which reads json, runs only with
        // parsed JSON; a missing "title" sets the empty string.
        return JsPage.act(json != null ? JsPage.webApi(JsPage.context(uiJsParam)) : null, callback,
                webApi -> webApi.setNavigationBarTitle(json.optString("title")));
    }
}
