/*
 * Two script calls form one round trip. openBindPhone stores the script's callback in a static
 * field and starts the bind-phone screen. Later, onBindPhoneResult receives a JSON param and
 * passes its "result" integer to that stored callback, then clears it. Because the field is static
 * and holds one callback, a second open before any result replaces the first, and only the latest
 * opener is answered.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Opens the bind-phone page and hands the result that page reports back to the script that opened it.
 */
public class BindPhone {
    /**
     * Holds the callback of the last openBindPhone call until onBindPhoneResult consumes it; it is
     * null when no open is pending.
     */
    private static IApiModule.IJSCallback sBindCallback;

    @JsMethod(module = "ui", methodName = "openBindPhone")
    public String openBindPhone(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                                @Param(type = ParamType.JSON_PARAM) String param,
                                @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        Activity activity = JsPage.activity(context);
        if (activity == null) {
            return JsPage.answer(callback, -1, null);
        }
        // Stored before navigation, so a result reported by the new screen finds a callback to
        // answer.
        sBindCallback = callback;
        NavigationUtils.toBindPhoneNumberNewActivity(activity);
        // The immediate answer passes no callback; the real outcome reaches the opener later
        // through the stored one.
        return JsPage.answer(null, 0, null);
    }

    @JsMethod(module = "ui", methodName = "onBindPhoneResult")
    public String onBindPhoneResult(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback,
                                    @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                    @Param(type = ParamType.CONTEXT) Context context,
                                    @Param(type = ParamType.JSON_PARAM) String param) {
        JSONObject json = JsPage.json(param);
        if (json == null) {
            return JsPage.answer(callback, -1, null);
        }
        // Clearing after the reply means a repeated report for one open answers the opener only
        // once, while the reporting script still gets code 0 each time.
        if (sBindCallback != null) {
            // A param without a "result" key gives 0 from optInt.
            JsPage.reply(sBindCallback, 0, json.optInt("result"));
            sBindCallback = null;
        }
        return JsPage.answer(callback, 0, null);
    }
}
