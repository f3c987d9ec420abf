/*
 * Handles the script's onModifyPasswordResult exactly as onGetBackPasswordResult: a "result" of 1
 * posts the kick-off event.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * A changed password ("result" 1) signs the user off, which closes the pages that ask so.
 */
public class OnModifyPasswordResult {
    @JsMethod(module = "ui", methodName = "onModifyPasswordResult")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // A fresh OnGetBackPasswordResult is made on each call; it has no fields, so this only
        // forwards the param, uiJsParam and callback, and that handler's answer (-1 for a bad
        // param, else 0) comes back unchanged.
        return new OnGetBackPasswordResult().invoke(param, uiJsParam, callback);
    }
}
