/*
 * Starts the activity named in the JSON param through the delegate JsPage finds without a context.
 * The call fails when no name is given.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Starts the activity the param's "activityName" names from the page in front.
 */
public class ShowAct {
    @JsMethod(module = "ui", methodName = "showAct")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // A failed parse, a missing "activityName" and an empty one all end as an empty string.
        // That hands JsPage.act a null target, so the lambda is not needed to check the name.
        String activityName = json != null ? json.optString("activityName") : "";
        return JsPage.act(activityName.isEmpty() ? null : JsPage.delegate((Context) null), callback,
                delegate -> delegate.startActivity(activityName));
    }
}
