package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * The page reports a game competition action; nothing in the plug-in acts on it, so it is logged.
 */
public class GameCompetitionAction {
    private static final String TAG = "GameCompetitionAction";

    /**
     * Only logs the param. The answer is always 0, whatever the param holds.
     */
    @JsMethod(module = "ui", methodName = "onCompetitionAction")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info(TAG, "onCompetitionAction: %s", param);
        return JsPage.answer(callback, 0, null);
    }
}
