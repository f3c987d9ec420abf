/*
 * Answers the device module's device questions. Each method sends one value through JsResults,
 * except deviceInfo, which gathers several into one map. The values that need the app context fall
 * back to an empty string, or are left out of the map, when the context is missing.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.content.Context;
import android.os.Build;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device module's device facts: MAC, model, IMEI, IMSI and all of them together.
 */
public class DeviceInfo {

    /**
     * Reads the app context from BasicConfig again on each use, instead of keeping it in a field.
     */
    private static Context context() {
        return BasicConfig.getInstance().getAppContext();
    }

    @JsMethod(module = "device", methodName = "deviceMac")
    public String deviceMac(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsResults.answer(callback, context() == null ? "" : NetworkUtils.getMac(context()));
    }

    @JsMethod(module = "device", methodName = "deviceName")
    public String deviceName(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsResults.answer(callback, Build.MODEL);
    }

    @JsMethod(module = "device", methodName = "imei")
    public String imei(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsResults.answer(callback, context() == null ? "" : TelephonyUtils.getImei(context()));
    }

    @JsMethod(module = "device", methodName = "imsi")
    public String imsi(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return JsResults.answer(callback, context() == null ? "" : TelephonyUtils.getIMSI(context()));
    }

    @JsMethod(module = "device", methodName = "deviceInfo")
    public String deviceInfo(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // LinkedHashMap keeps the keys in the order they are put: brand, model, system,
        // systemVersion, and then mac, imei and imsi.
        Map<String, String> info = new LinkedHashMap<>();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("system", "Android");
        info.put("systemVersion", Build.VERSION.RELEASE);
        // Without a context the map holds only the four Build-based keys, so the page gets no mac,
        // imei or imsi keys at all, rather than empty values.
        if (context() != null) {
            info.put("mac", NetworkUtils.getMac(context()));
            info.put("imei", TelephonyUtils.getImei(context()));
            info.put("imsi", TelephonyUtils.getIMSI(context()));
        }
        return JsResults.answer(callback, info);
    }
}
