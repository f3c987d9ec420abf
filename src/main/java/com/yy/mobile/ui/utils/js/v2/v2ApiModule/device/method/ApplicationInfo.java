/*
 * Holds the device module's fact methods. Each one reads a single value and hands it to
 * JsResults.answer, so the page gets {"code":0,"data":value} both through its callback and as the
 * return value. Where a source can be missing, such as the app context or the statistics core, the
 * method answers a fixed fallback instead of failing.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.content.Context;
import android.os.Build;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.plugin.pluginunionmain.BuildConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.Env;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yyproto.base.YYSdkService;

/**
 * The device module's application facts: version, system, network, environment and ids.
 */
public class ApplicationInfo {

    @JsMethod(module = "device", methodName = "appVersion")
    public String appVersion(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Both version values come from the plug-in's BuildConfig, not from the host app's
        // package.
        return JsResults.answer(callback, BuildConfig.VERSION_NAME);
    }

    @JsMethod(module = "device", methodName = "appBuild")
    public String appBuild(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The version code is answered as a string, for example 123 becomes "123".
        return JsResults.answer(callback, String.valueOf(BuildConfig.VERSION_CODE));
    }

    @JsMethod(module = "device", methodName = "systemName")
    public String systemName(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsResults.answer(callback, "Android");
    }

    @JsMethod(module = "device", methodName = "systemVersion")
    public String systemVersion(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsResults.answer(callback, Build.VERSION.RELEASE);
    }

    @JsMethod(module = "device", methodName = "isMobileYY")
    public String isMobileYY(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // A fixed value: this method always answers true, and isMobileOnePiece always answers
        // false.
        return JsResults.answer(callback, true);
    }

    /**
     * "wifi", "mobile" or "none".
     */
    @JsMethod(module = "device", methodName = "networkStatus")
    public String networkStatus(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        Context context = BasicConfig.getInstance().getAppContext();
        // A missing context is given type 2, so it ends up as "none". Type 0 maps to "wifi", 2 to
        // "none", and every other type to "mobile".
        int type = context == null ? 2 : YYSdkService.getNetType(context);
        return JsResults.answer(callback, type == 0 ? "wifi" : type == 2 ? "none" : "mobile");
    }

    @JsMethod(module = "device", methodName = "environment")
    public String environment(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The page receives the enum constant's name of the current uri setting.
        return JsResults.answer(callback, Env.instance().getUriSetting().name());
    }

    @JsMethod(module = "device", methodName = "isMobileOnePiece")
    public String isMobileOnePiece(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsResults.answer(callback, false);
    }

    @JsMethod(module = "device", methodName = "hdid")
    public String hdid(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        IHiidoStatisticCore core = CoreFactory.getCore(IHiidoStatisticCore.class);
        // Without the statistics core the answer is an empty string, not an error code.
        return JsResults.answer(callback, core == null ? "" : core.getHdid());
    }

    @JsMethod(module = "device", methodName = "getAppId")
    public String getAppId(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The id is read from the host store's current state on each call.
        return JsResults.answer(callback, HostStore.INSTANCE.getState().getAppId());
    }
}
