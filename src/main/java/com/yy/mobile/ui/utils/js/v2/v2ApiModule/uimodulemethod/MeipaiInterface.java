package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * The client id the page of the Meipai flavour asks for: the host's app id without its platform.
 */
public class MeipaiInterface {

    @JsMethod(module = "device", methodName = "mpClientId")
    public String mpClientId(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Registered under the device module, unlike the ui handlers beside it. The value is read
        // from the host store on every call.
        return JsResults.answer(callback, HostStore.INSTANCE.getState().getAppIdWithoutPlatform());
    }
}
