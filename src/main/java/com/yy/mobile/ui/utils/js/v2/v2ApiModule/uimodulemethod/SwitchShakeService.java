/*
 * Switches the shake core to the opposite of its current state and answers with the state it now
 * reports.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.shake.IShakeCore;

/**
 * Turns the shake service over and answers whether it is now on.
 */
public class SwitchShakeService {
    @JsMethod(module = "ui", methodName = "switchShakeService")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Fails with -1 when no shake core is registered.
        IShakeCore shakeCore = ICoreManagerBase.getCore(IShakeCore.class);
        if (shakeCore == null) {
            return JsPage.answer(callback, -1, null);
        }
        // Acts on the current state: on becomes off, and off becomes on.
        if (shakeCore.isTurnShakeOn()) {
            shakeCore.turnShakeOff();
        } else {
            shakeCore.turnShakeOn();
        }
        // The state is read again after switching, so the answer is what the core reports; turning
        // it off answers false.
        return JsPage.answer(callback, 0, shakeCore.isTurnShakeOn());
    }
}
