/*
 * Hands the parsed param to the page's UI delegate, which shows or hides its progress window.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Shows or hides the page's progress window as the param says ("show").
 */
public class ShowProgressWindow {
    @JsMethod(module = "ui", methodName = "showProgressWindow")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // The delegate is looked up only when the param parses; otherwise act gets null as its
        // target. The whole JSON object goes to delegateProgress, and the "show" field is read
        // there.
        return JsPage.act(json != null ? JsPage.delegate(uiJsParam) : null, callback,
                delegate -> delegate.delegateProgress(json));
    }
}
