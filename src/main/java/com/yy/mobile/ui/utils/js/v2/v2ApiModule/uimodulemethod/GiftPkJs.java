/*
 * Forwards closeGiftPk to OnCloseTaskWebDialog.invoke with the same callback and returns its
 * result; the JSON param is accepted but not read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Closes the gift-PK web dialog over the page in front.
 */
public class GiftPkJs {
    @JsMethod(module = "ui", methodName = "closeGiftPk")
    public String closeGiftPk(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback,
                              @Param(type = ParamType.JSON_PARAM) String param) {
        return new OnCloseTaskWebDialog().invoke(callback);
    }
}
