package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * The page asks to add a client filter; nothing in the plug-in acts on it, so it is logged.
 */
public class AddClientFilter {
    private static final String TAG = "AddClientFilter";

    @JsMethod(module = "ui", methodName = "addClientFilter")
    public String addClientFilter(@Param(type = ParamType.JSON_PARAM) String param,
                                  @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback,
                                  @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam) {
        // The page's JSON is only logged; nothing in this method acts on it, and the page is
        // answered code 0.
        MLog.info(TAG, "addClientFilter: %s", param);
        return JsPage.answer(callback, 0, null);
    }
}
