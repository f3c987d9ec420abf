/*
 * Answers the script's mitoken call with code 0 and the web token from the LoginProtocol factory.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Answers the signed-in user's web token.
 */
public class MiToken {
    @JsMethod(module = "ui", methodName = "mitoken")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The code is 0 whatever the token is, so a script must judge the data itself, for example
        // when it is empty.
        return JsPage.answer(callback, 0, LoginProtocol.Factory.get().getWebToken());
    }
}
