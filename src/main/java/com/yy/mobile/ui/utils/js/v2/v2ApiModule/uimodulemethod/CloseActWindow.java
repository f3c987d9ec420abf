/*
 * Parses the param and, when it parses, gets a UI delegate without a context and asks it to close
 * the one-piece window whose id is the param's "windowId".
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Closes the window the param's "windowId" names.
 */
public class CloseActWindow {
    @JsMethod(module = "ui", methodName = "closeActWindow")
    public Object invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // When the param does not parse, null goes to replyAct in place of a delegate, so the
        // lambda that reads json is tied to a parsed object. The (Context) cast picks the delegate
        // overload that takes a Context.
        return JsPage.replyAct(json != null ? JsPage.delegate((Context) null) : null, callback,
                delegate -> delegate.closeOnePieceWindow(json.optString("windowId")));
    }
}
