/*
 * Asks the statistics core registered with ICoreManagerBase for the device id and answers code 0
 * with it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.statistic.IHiidoStatisticCore;

/**
 * Answers the device id the statistics core knows the device by.
 */
public class Hdid {
    @JsMethod(module = "ui", methodName = "hdid")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        IHiidoStatisticCore statisticCore = ICoreManagerBase.getCore(IHiidoStatisticCore.class);
        // Answers -1 with no data when no statistics core is registered, so a script can tell a
        // missing id from an empty one.
        if (statisticCore == null) {
            return JsPage.answer(callback, -1, null);
        }
        return JsPage.answer(callback, 0, statisticCore.getHdid());
    }
}
