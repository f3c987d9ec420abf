package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.log.MLog;

/**
 * The page reports the treasure box's red dot; nothing in the plug-in acts on it, so it is logged.
 */
public class ShowTreasureBoxRedPoint {
    private static final String TAG = "ShowTreasureBoxRedPoint";

    @JsMethod(module = "ui", methodName = "showTreasureBoxRedPoint")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param) {
        MLog.info(TAG, "showTreasureBoxRedPoint: %s", param);
        // No callback is taken, so the answer is built without one, and success is always
        // reported.
        return JsPage.answer(null, 0, null);
    }
}
