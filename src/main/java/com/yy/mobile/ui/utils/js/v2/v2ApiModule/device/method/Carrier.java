/*
 * Answers the device module's carrier questions. Each method reads from the app context and gives
 * an empty string when there is none.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * The device module's mobile carrier: its code (MCC+MNC) and its name.
 */
public class Carrier {

    @JsMethod(module = "device", methodName = "carrier")
    public String carrier(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        Context context = BasicConfig.getInstance().getAppContext();
        // The answered value is what TelephonyUtils.getIMSI returns. The imsi method in DeviceInfo
        // answers the same value.
        return JsResults.answer(callback, context == null ? "" : TelephonyUtils.getIMSI(context));
    }

    @JsMethod(module = "device", methodName = "carrierName")
    public String carrierName(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        Context context = BasicConfig.getInstance().getAppContext();
        return JsResults.answer(callback, context == null ? "" : NetworkUtils.getOperator(context));
    }
}
