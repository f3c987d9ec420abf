/*
 * Passes the raw param, the cross-process context and the fixed string "order" to JsResults.pay
 * with no callback. Its returned string is the script's only answer.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;

/**
 * Pays one order through the host's pay service.
 */
public class GotoPayOneOrder {
    @JsMethod(module = "ui", methodName = "gotoPayOneOrder")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context) {
        return JsResults.pay(null, context, "order", param);
    }
}
