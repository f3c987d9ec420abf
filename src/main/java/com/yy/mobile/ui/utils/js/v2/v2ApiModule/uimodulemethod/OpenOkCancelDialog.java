/*
 * Serves openOkCancelDialog by handing its param and callback to ShowAlertDialog.show. It uses the
 * delegate JsPage finds without a context, so it behaves exactly as that dialog call does.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Shows an OK/cancel dialog over the page in front (see ShowAlertDialog).
 */
public class OpenOkCancelDialog {
    @JsMethod(module = "ui", methodName = "openOkCancelDialog")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return ShowAlertDialog.show(JsPage.delegate((Context) null), param, callback);
    }
}
