package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Lets the user take a photo and crop it, the callback gets the crop's path; the param gives where ("inOrOutDoor"),
 * "sex" and "cutSize".
 */
public class OpenCameraOrAlbum {
    @JsMethod(module = "ui", methodName = "openCameraOrAlbum")
    public String openCameraOrAlbum(@Param(type = ParamType.JSON_PARAM) String param,
                                    @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // A null json gives a null target, and the lambda reads json, so it must only run with a
        // target. Keys that are missing reach takePhoto as 0 through optInt.
        return JsPage.answer(null, JsPage.takePhoto(json != null ? JsPage.delegate(context) : null, callback, delegate ->
                delegate.takePhoto(json.optInt("inOrOutDoor"), json.optInt("sex"), json.optInt("cutSize"))), null);
    }
}
