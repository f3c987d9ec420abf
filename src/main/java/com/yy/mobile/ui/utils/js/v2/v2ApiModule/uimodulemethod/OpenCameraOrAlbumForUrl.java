package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.ArrayList;

/**
 * Lets the user take a photo and crop it with the default choices; the callback gets the crop's path.
 */
public class OpenCameraOrAlbumForUrl {
    @JsMethod(module = "ui", methodName = "openCameraOrAlbumForUrl")
    public Object openCameraOrAlbumForUrl(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback,
                                          @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context) {
        // No param is read: every choice is 0 and the extra list is empty, with a fresh list on
        // each call.
        return JsPage.reply(null, JsPage.takePhoto(JsPage.delegate(context), callback,
                delegate -> delegate.takePhoto(0, 0, 0, new ArrayList<String>())), null);
    }
}
