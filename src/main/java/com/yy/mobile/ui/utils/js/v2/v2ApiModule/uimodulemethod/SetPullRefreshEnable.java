/*
 * Turns pull-to-refresh on or off on the web fragment that JsPage finds from the page's context.
 * JsPage.act answers the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Lets the page be pulled to refresh or not, as the param's "enable" says.
 */
public class SetPullRefreshEnable {
    @JsMethod(module = "ui", methodName = "setPullRefreshEnable")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // A missing "enable" reads as false, so an empty object turns refreshing off. An
        // unparsable param leaves the target null, because the lambda reads json unchecked.
        return JsPage.act(json != null ? JsPage.fragment(JsPage.context(uiJsParam)) : null, callback,
                fragment -> fragment.setEnablePullRefresh(json.optBoolean("enable")));
    }
}
