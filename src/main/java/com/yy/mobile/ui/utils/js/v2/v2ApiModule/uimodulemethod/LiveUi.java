/*
 * Groups four ui-module handlers for live pages. One stores a flag in WebConfig, one reads a
 * stored CommonPref value, one hands off to ShowAlertDialog, and one forwards to JsResults.pay.
 * Each returns the string the shared answer helpers build for the binder.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.ui.webviewutil.WebConfig;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.pref.CommonPref;

import org.json.JSONObject;

/**
 * The page's live settings: the go-back-and-close modal, parent mode and anchor credit pay.
 */
public class LiveUi {
    /**
     * CommonPref key read by isParentMode; a value never stored reads as false.
     */
    private static final String PARENT_MODE = "parent_mode";

    @JsMethod(module = "ui", methodName = "enableGoBackAndCloseModal")
    public String enableGoBackAndCloseModal(@Param(type = ParamType.JSON_PARAM) String param,
                                            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // A param that is not a JSON object leaves the WebConfig flag as it was and answers -1.
        if (json == null) {
            return JsPage.answer(callback, -1, null);
        }
        // optBoolean turns a missing or non-boolean "enable" into false, so such a call switches
        // the modal off.
        WebConfig.getInstance().setEnableGoBackAndCloseModal(json.optBoolean("enable"));
        return JsPage.answer(callback, 0, null);
    }

    @JsMethod(module = "ui", methodName = "isParentMode")
    public String isParentMode(@Param(type = ParamType.JSON_PARAM) String param,
                               @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The param is not read; the answer is code 0 in every case, with the stored boolean as
        // data.
        return JsPage.answer(callback, 0, CommonPref.instance().getBoolean(PARENT_MODE, false));
    }

    @JsMethod(module = "ui", methodName = "showParentsModeDialog")
    public String showParentsModeDialog(@Param(type = ParamType.JSON_PARAM) String param,
                                        @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback,
                                        @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context) {
        // The delegate comes from the cross-process context, falling back to the page in front
        // when that context is not an activity; a null delegate goes to ShowAlertDialog.show as it
        // is.
        return ShowAlertDialog.show(JsPage.delegate(context), param, callback);
    }

    @JsMethod(module = "ui", methodName = "YYAnchorCreditPay")
    public String yyAnchorCreditPay(@Param(type = ParamType.JSON_PARAM) String param,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Payment handling is shared through JsResults.pay, here with null as the second argument
        // and "credit" as the third.
        return JsResults.pay(callback, null, "credit", param);
    }
}
