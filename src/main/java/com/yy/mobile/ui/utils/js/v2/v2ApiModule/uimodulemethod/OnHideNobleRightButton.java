/*
 * Calls hideNobleRightButtonMore on the calling page when it implements IJsSupportWebApi and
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
 * Clears the noble privilege button from the page's title bar.
 */
public class OnHideNobleRightButton {
    @JsMethod(module = "ui", methodName = "hideNobleRightButton")
    public String invoke(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The page is the activity held by uiJsParam's context holder; when there is none, or it
        // is not an activity, JsPage falls back to the activity in front.
        return JsPage.act(JsPage.webApi(JsPage.context(uiJsParam)), callback,
                IJsSupportWebApi::hideNobleRightButtonMore);
    }
}
