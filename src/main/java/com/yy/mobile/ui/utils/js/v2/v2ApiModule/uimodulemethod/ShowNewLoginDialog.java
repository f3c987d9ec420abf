package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens the sign-in over the page in front.
 */
public class ShowNewLoginDialog {
    @JsMethod(module = "ui", methodName = "showNewLoginDialog")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        Activity activity = JsPage.activity(null);
        if (activity == null) {
            return JsPage.answer(callback, -1, null);
        }
        NavigationUtils.toLogin(activity);
        return JsPage.answer(callback, 0, null);
    }
}
