/*
 * Shows a toast from the script's JSON param and answers code 0, or answers -1 without a toast
 * when the param does not parse as a JSON object.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.widget.Toast;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Shows the param's "message" as a toast, long when "duration" is 1.
 */
public class JsToast {
    @JsMethod(module = "ui", methodName = "toast")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        if (json == null) {
            // JsPage.json has already logged the parse failure, and -1 tells the script nothing
            // was shown.
            return JsPage.answer(callback, -1, null);
        }
        // The application context is used, so no calling page needs to be found; a missing
        // "message" shows an empty string, and any "duration" other than 1, including a missing
        // one (optInt gives 0), means short.
        Toast.makeText(BasicConfig.getInstance().getAppContext(), json.optString("message"),
                json.optInt("duration") == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        return JsPage.answer(callback, 0, null);
    }
}
