/*
 * Activates a plug-in by id for the page. A plug-in that is already active answers at once with
 * true; otherwise activation with download runs asynchronously and the callback gets the outcome
 * later, while the binder gets an immediate code 0.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.plugin.manager.CustomPluginManager;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Makes the plug-in the param's "pluginId" names active, downloading it first when needed; answers whether it is.
 */
public class LaunchLivePlugin {
    private static final String TAG = "LaunchLivePlugin";

    @JsMethod(module = "ui", methodName = "launchLivePlugin")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // A param that fails to parse and a missing or empty "pluginId" both end as the empty
        // string, so both answer -1.
        final String pluginId = json != null ? json.optString("pluginId") : "";
        if (pluginId.isEmpty()) {
            return JsPage.answer(callback, -1, null);
        }
        // An active plug-in needs no download, and the callback is answered here synchronously.
        if (CustomPluginManager.INSTANCE.checkPluginIsActive(pluginId, false, false)) {
            return JsPage.answer(callback, 0, true);
        }
        // true answers 0 with true, false answers -1 with false, and an error also answers -1 with
        // false; the ResultData that reply builds is not used here.
        CustomPluginManager.INSTANCE.activePluginWithDownload(pluginId, TAG, false).subscribe(
                isActive -> JsPage.reply(callback, isActive ? 0 : -1, isActive),
                error -> JsPage.reply(callback, -1, false));
        // The callback is not passed here, so the script hears only from the subscription above,
        // and this string only tells the binder the call was taken.
        return JsPage.answer(null, 0, null);
    }
}
