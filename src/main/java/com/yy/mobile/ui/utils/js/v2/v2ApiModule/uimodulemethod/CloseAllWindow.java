package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Closes the pages and goes back to the main screen.
 */
public class CloseAllWindow {
    @JsMethod(module = "ui", methodName = "closeAllWindow")
    public Object invoke(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // JsPage.activity's result goes to toMain unchecked. The reply is 0 whatever toMain does.
        NavigationUtils.toMain(JsPage.activity(context));
        return JsPage.reply(callback, 0, null);
    }
}
