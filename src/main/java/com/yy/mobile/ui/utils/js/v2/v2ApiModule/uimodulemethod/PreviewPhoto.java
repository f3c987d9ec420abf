package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Shows the photos the param lists; the plug-in has no photo page to show them on, so the call fails.
 */
public class PreviewPhoto {
    @JsMethod(module = "ui", methodName = "previewPhoto")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The callback is kept out of this call, so the script hears only the -1 "unsupported"
        // below.
        JsPage.act(JsPage.delegate(context), null, delegate -> delegate.showMultiPhotoDisplayActivity(param));
        return JsResults.answer(callback, -1, "unsupported", null);
    }
}
