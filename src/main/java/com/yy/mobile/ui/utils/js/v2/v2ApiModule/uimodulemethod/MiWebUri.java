package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers the download uri the host gave a web fragment of the calling activity (WebViewFragmentApi.setMiH5Info);
 * an error when it gave none. The fragment is the plug-in's web page's, or one the host added to its own activity.
 */
public class MiWebUri {
    @JsMethod(module = "ui", methodName = "MiWebUri")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Stays null when no fragment gives a uri, which answers -1.
        String uri = null;
        Activity activity = JsPage.activity(context);
        // An activity that is not a FragmentActivity, or no activity at all, answers -1.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // The first WebViewFragment with a non-null uri wins. One that gives null lets the
                // next fragment be asked.
                if (uri == null && f instanceof WebViewFragment) {
                    uri = ((WebViewFragment) f).getMiDownloadUri();
                }
            }
        }
        return JsPage.answer(callback, uri == null ? -1 : 0, uri);
    }
}
