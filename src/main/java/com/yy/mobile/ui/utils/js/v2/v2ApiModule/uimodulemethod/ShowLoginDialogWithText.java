/*
 * Opens the sign-in screen on an activity resolved from the script's context.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens the sign-in over the calling page.
 */
public class ShowLoginDialogWithText {
    @JsMethod(module = "ui", methodName = "showLoginDialogWithText")
    public String invoke(@Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // JsPage.activity maps the context to an activity, and act runs NavigationUtils.toLogin on
        // it.
        return JsPage.act(JsPage.activity(context), callback, activity -> NavigationUtils.toLogin(activity));
    }
}
