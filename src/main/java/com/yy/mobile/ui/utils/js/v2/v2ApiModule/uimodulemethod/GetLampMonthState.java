package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * The page reports that an atmosphere lamp was bought; nothing in the plug-in acts on it, so it is logged.
 */
public class GetLampMonthState {
    private static final String TAG = "GetLampMonthState";

    /**
     * Reached under the JS name buyAtmosphereLampSuccess. It only logs the param and always
     * replies 0.
     */
    @JsMethod(module = "ui", methodName = "buyAtmosphereLampSuccess")
    public Object invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info(TAG, "buyAtmosphereLampSuccess: %s", param);
        return JsPage.reply(callback, 0, null);
    }
}
