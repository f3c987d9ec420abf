/*
 * Parses the JSON param, reads "packageName" and reports through the callback whether the package
 * manager knows that package. isInstalled is package-visible so other script calls, such as the
 * Alipay check, can probe a fixed package.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.pm.PackageManager;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Answers whether the app the param's "packageName" names is installed.
 */
public class CheckIsInstall {
    @JsMethod(module = "ui", methodName = "checkIsInstall")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // When JsPage.json yields null, the call answers -1 without probing.
        if (json == null) {
            return JsPage.answer(callback, -1, null);
        }
        return JsPage.answer(callback, 0, isInstalled(json.optString("packageName")));
    }

    /**
     * Asks the application context's package manager for the package info with no flags: found
     * means installed, NameNotFoundException means not. Any other exception is not caught here and
     * reaches the caller.
     */
    static boolean isInstalled(String packageName) {
        try {
            BasicConfig.getInstance().getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
