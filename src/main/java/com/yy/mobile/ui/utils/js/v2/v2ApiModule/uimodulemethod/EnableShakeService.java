/*
 * Reads "enable" from the param and switches the shake core on or off. It then replies with the
 * state the core reports afterwards, so the script sees the actual state rather than the requested
 * one.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.shake.IShakeCore;

import org.json.JSONObject;

/**
 * Turns the shake service on or off as the param's "enable" says.
 */
public class EnableShakeService {
    @JsMethod(module = "ui", methodName = "enableShakeService")
    public Object invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        IShakeCore shakeCore = ICoreManagerBase.getCore(IShakeCore.class);
        // Answers -1 when the param does not parse or no shake core is registered.
        if (json == null || shakeCore == null) {
            return JsPage.reply(callback, -1, null);
        }
        // optBoolean is false for a missing key, so a param of {} turns shake off.
        if (json.optBoolean("enable")) {
            shakeCore.turnShakeOn();
        } else {
            shakeCore.turnShakeOff();
        }
        return JsPage.reply(callback, 0, shakeCore.isTurnShakeOn());
    }
}
