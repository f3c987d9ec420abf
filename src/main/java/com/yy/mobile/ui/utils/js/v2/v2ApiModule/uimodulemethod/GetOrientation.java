/*
 * Replies with the orientation from the resources configuration of the given context, or of the
 * application context when none is passed.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers the screen's orientation: 1 portrait, 2 landscape.
 */
public class GetOrientation {
    @JsMethod(module = "ui", methodName = "getOrientation")
    public String invoke(@Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        Context appContext = context != null ? context : BasicConfig.getInstance().getAppContext();
        // Configuration.orientation can also be 0, ORIENTATION_UNDEFINED, which is passed on
        // unchanged.
        return JsPage.answer(callback, 0, appContext.getResources().getConfiguration().orientation);
    }
}
