/*
 * Calls showNobleRightButtonMore on the calling page when it implements IJsSupportWebApi and
 * answers 0, or answers -1 when no such page is found.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Shows the noble privilege button on the page's title bar.
 */
public class OnShowNobleRightButton {
    @JsMethod(module = "ui", methodName = "showNobleRightButton")
    public String invoke(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // This mirrors hideNobleRightButton: the page is found from uiJsParam's context holder,
        // falling back to the activity in front when that yields no activity.
        return JsPage.act(JsPage.webApi(JsPage.context(uiJsParam)), callback,
                IJsSupportWebApi::showNobleRightButtonMore);
    }
}
