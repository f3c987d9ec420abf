/*
 * Answers the ui module's three channel questions. Each answer is wrapped by JsResults into
 * {"code", "msg", "data"} and sent to the page's callback, and the same JSON is returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Tells the page which channel the app came through: its flavour, its market channel and the user's web token.
 */
public class PlatformWebInterface {
    @JsMethod(module = "ui", methodName = "channeltype")
    public String channeltype(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The data is the simple class name of the current flavour object. The answer always has
        // code 0 and no msg.
        return JsResults.answer(callback, Spdt.currentFlavor().getClass().getSimpleName());
    }

    @JsMethod(module = "ui", methodName = "channelid")
    public String channelid(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsResults.answer(callback, AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext()));
    }

    @JsMethod(module = "ui", methodName = "channeltoken")
    public String channeltoken(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Unlike the other two methods, the answer and the return value here come from MiToken and
        // not from JsResults.
        return new MiToken().invoke(callback);
    }
}
