package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onModifyPwdKickOff_EventArgs;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * A changed password ("result" 1) signs the user off, which closes the pages that ask so.
 */
public class OnModifyPasswordResult {
    @JsMethod(module = "ui", methodName = "onModifyPasswordResult")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        if (json == null) {
            return JsPage.answer(callback, -1, null);
        }
        if (json.optInt("result") == 1) {
            RxBus.getDefault().post(new IAuthClient_onModifyPwdKickOff_EventArgs());
        }
        return JsPage.answer(callback, 0, null);
    }
}
