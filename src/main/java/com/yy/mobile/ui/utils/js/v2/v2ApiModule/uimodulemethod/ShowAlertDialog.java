/*
 * Bridges the script's alert request to the page's UI delegate and later tells the script which
 * button was pressed. The static show method is shared with ShowThreeButtonDialog. It parses the
 * param, picks the button labels, and chooses the two-button or three-button delegate overload.
 * The call itself answers success at once; the button index reaches the script afterwards through
 * JsPage.reply on the same callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.IAlertDialogCallBack;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows a dialog of the param's title, message and up to three buttons; the script learns the index of the button
 * clicked.
 */
public class ShowAlertDialog {
    /**
     * Resolves the delegate from the page's UiJsParam and leaves all the work to show.
     */
    @JsMethod(module = "ui", methodName = "showAlertDialog")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return show(JsPage.delegate(uiJsParam), param, callback);
    }

    /**
     * Answers -1 on the callback when there is no delegate or the param does not parse; nothing is
     * shown then.
     */
    static String show(UIDelegateEx delegate, String param, final IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        if (delegate == null || json == null) {
            return JsPage.answer(callback, -1, null);
        }
        JSONArray buttons = json.optJSONArray("buttons");
        // A missing "buttons" key, or one that is not an array, falls back to the two default
        // labels.
        if (buttons == null) {
            buttons = new JSONArray().put("确定").put("取消");
        }
        // Replies with code 0 and the button's position: positive is 0, negative is 1, middle is
        // 2.
        IAlertDialogCallBack clicks = new IAlertDialogCallBack() {
            @Override
            public void onPositiveButtonClicked() {
                JsPage.reply(callback, 0, 0);
            }

            @Override
            public void onNegativeButtonClicked() {
                JsPage.reply(callback, 0, 1);
            }

            @Override
            public void onMiddleButtonClicked() {
                JsPage.reply(callback, 0, 2);
            }
        };
        String title = json.optString("title");
        String message = json.optString("message");
        // Only the first three entries are used; entries past the third are ignored. With two or
        // fewer entries, missing labels become null, so ["A"] shows "A" with a null second label.
        if (buttons.length() > 2) {
            delegate.showAlertDialog(title, message, buttons.optString(0), buttons.optString(1), buttons.optString(2),
                    clicks);
        } else {
            delegate.showAlertDialog(title, message, buttons.optString(0, null), buttons.optString(1, null), clicks);
        }
        // Passes no callback, which leaves the script's callback free for the click reply.
        return JsPage.answer(null, 0, null);
    }
}
