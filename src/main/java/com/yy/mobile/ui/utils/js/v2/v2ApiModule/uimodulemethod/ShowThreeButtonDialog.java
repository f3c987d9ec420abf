/*
 * Opens the shared alert dialog for a three-button request.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Shows a dialog with three buttons (see ShowAlertDialog).
 */
public class ShowThreeButtonDialog {
    @JsMethod(module = "ui", methodName = "showThreeButtonDialog")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Three buttons appear only when "buttons" has at least three entries; without "buttons"
        // the two default labels are used.
        return ShowAlertDialog.show(JsPage.delegate(uiJsParam), param, callback);
    }
}
