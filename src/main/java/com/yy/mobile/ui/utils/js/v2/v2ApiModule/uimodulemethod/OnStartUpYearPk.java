package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.log.MLog;

/**
 * The page reports that the yearly PK started; nothing in the plug-in acts on it, so it is logged.
 */
public class OnStartUpYearPk {
    private static final String TAG = "OnStartUpYearPk";

    @JsMethod(module = "ui", methodName = "onStartUpYearPk")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param) {
        MLog.info(TAG, "onStartUpYearPk: %s", param);
        // There is no callback, so only the binder gets code 0.
        return JsPage.answer(null, 0, null);
    }
}
