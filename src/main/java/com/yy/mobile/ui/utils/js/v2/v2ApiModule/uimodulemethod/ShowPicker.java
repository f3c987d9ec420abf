/*
 * Builds a list dialog from a JSON array of labels and replies to the script with the row the user
 * taps. The immediate answer is success, and the pick arrives later.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lets the user pick one of the param's "items" and answers its index.
 */
public class ShowPicker {
    @JsMethod(module = "ui", methodName = "showPicker")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // No context is available here, so the activity comes from JsPage.activity(null).
        Activity activity = JsPage.activity(null);
        // The call fails with -1 if the param does not parse, has no "items" array, or no activity
        // is found.
        JSONArray array = json != null ? json.optJSONArray("items") : null;
        if (array == null || activity == null) {
            return JsPage.answer(callback, -1, null);
        }
        // Each entry is turned into a string with optString, so ["a", 3] gives rows "a" and "3".
        String[] items = new String[array.length()];
        for (int i = 0; i < items.length; i++) {
            items[i] = array.optString(i);
        }
        // which is the zero-based row index, so tapping the second row replies 1.
        DialogInterface.OnClickListener onPick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JsPage.reply(callback, 0, which);
            }
        };
        // A missing "title" gives an empty title.
        new AlertDialog.Builder(activity).setTitle(json.optString("title")).setItems(items, onPick).show();
        // No callback is passed, which keeps the script's callback for the pick reply.
        return JsPage.answer(null, 0, null);
    }
}
