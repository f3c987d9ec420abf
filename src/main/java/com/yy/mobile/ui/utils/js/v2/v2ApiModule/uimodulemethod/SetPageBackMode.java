/*
 * Parses the param and posts its back-mode settings as an event on the plugin bus. It answers -1
 * when the param does not parse and 0 once the event has been posted.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.plugin.main.events.ISettingClient_onSetPageBackMode_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * Sets how the page's back button leaves the current url (exit, history, layer, self, goback).
 */
public class SetPageBackMode {
    @JsMethod(module = "ui", methodName = "setPageBackMode")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        if (json == null) {
            return JsPage.answer(callback, -1, null);
        }
        // Missing keys go in as empty strings, the optString default. The mode value is not
        // checked here, so listeners receive whatever the script sent.
        PluginBus.INSTANCE.get().post(new ISettingClient_onSetPageBackMode_EventArgs(json.optString("backMode"),
                json.optString("lastLayerUrl"), json.optString("realHomeUrl")));
        // Success means only that the event was posted, not that any listener applied it.
        return JsPage.answer(callback, 0, null);
    }
}
