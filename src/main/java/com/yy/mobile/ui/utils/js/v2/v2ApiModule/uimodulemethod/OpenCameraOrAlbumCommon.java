/*
 * Turns the JSON param into arguments for the UI delegate's takePhoto. The overload that takes an
 * output size is used only when the param names one. JsPage.answer builds the immediate reply from
 * the result of the takePhoto step.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lets the user take a photo and crop it, the callback gets the crop's path; the param gives the choice indexes,
 * extra params and the output size.
 */
public class OpenCameraOrAlbumCommon {
    @JsMethod(module = "ui", methodName = "openCameraOrAlbumCommon")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // The lambda reads json without its own check, so the target handed to takePhoto is null
        // whenever the param fails to parse.
        return JsPage.answer(null, JsPage.takePhoto(json != null ? JsPage.delegate(context) : null, callback, delegate -> {
            ArrayList<String> addParams = new ArrayList<>();
            JSONArray array = json.optJSONArray("addParams");
            // A missing or non-array "addParams" leaves the list empty. Each entry goes in as its
            // string form, so [1,"a"] becomes ["1","a"].
            for (int i = 0; array != null && i < array.length(); i++) {
                addParams.add(array.optString(i));
            }
            // Only the presence of "outputWidth" picks the sized overload. A missing
            // "outputHeight" then goes in as 0, the optInt default.
            if (json.has("outputWidth")) {
                delegate.takePhoto(json.optInt("inOrOutDoor"), json.optInt("cutSize"), json.optInt("sex"), addParams,
                        json.optInt("outputWidth"), json.optInt("outputHeight"));
            } else {
                delegate.takePhoto(json.optInt("inOrOutDoor"), json.optInt("cutSize"), json.optInt("sex"), addParams);
            }
        }), null);
    }
}
