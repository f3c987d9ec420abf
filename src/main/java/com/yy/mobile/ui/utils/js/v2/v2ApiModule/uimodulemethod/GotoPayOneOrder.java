package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.log.MLog;

/**
 * Pays one order; the pay stand-in pays nothing.
 */
public class GotoPayOneOrder {
    private static final String TAG = "GotoPayOneOrder";

    @JsMethod(module = "ui", methodName = "gotoPayOneOrder")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context) {
        MLog.info(TAG, "gotoPayOneOrder: %s", param);
        return JsResults.answer(null, -1, "unpaid", null);
    }
}
