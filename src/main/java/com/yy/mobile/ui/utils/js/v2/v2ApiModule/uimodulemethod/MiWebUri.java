package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers the download uri the host gave the calling page (WebViewFragmentApi.setMiH5Info); an error when it gave none.
 */
public class MiWebUri {
    @JsMethod(module = "ui", methodName = "MiWebUri")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        WebViewFragment fragment = JsPage.fragment(context);
        String uri = fragment == null ? null : fragment.getMiDownloadUri();
        return JsPage.answer(callback, uri == null ? -1 : 0, uri);
    }
}
