/*
 * Shows a fixed short toast and answers code 0; the call takes no param.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.widget.Toast;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Tells the user that the exchange succeeded.
 */
public class OnExchangeSuccessToast {
    @JsMethod(module = "ui", methodName = "onExchangeSuccessToast")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The text is fixed in code and the application context is used, so no page has to be
        // found and the handler has no error answer.
        Toast.makeText(BasicConfig.getInstance().getAppContext(), "兑换成功", Toast.LENGTH_SHORT).show();
        return JsPage.answer(callback, 0, null);
    }
}
