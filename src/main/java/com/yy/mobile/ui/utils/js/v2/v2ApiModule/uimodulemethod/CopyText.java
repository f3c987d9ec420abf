/*
 * Parses the param, puts its "text" on the system clipboard as a plain-text clip labelled "text",
 * and replies code 0. An unparseable param replies -1 and leaves the clipboard untouched.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Copies the param's "text" to the clipboard.
 */
public class CopyText {
    @JsMethod(module = "ui", methodName = "copyText")
    public Object invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        if (json == null) {
            return JsPage.reply(callback, -1, null);
        }
        // The clipboard comes from the application context rather than the passed context, so the
        // copy does not depend on which context the bridge supplies.
        ClipboardManager clipboard = (ClipboardManager) BasicConfig.getInstance().getAppContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // A param without "text" still copies, using the empty string optString returns for a
        // missing key.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", json.optString("text")));
        return JsPage.reply(callback, 0, null);
    }
}
