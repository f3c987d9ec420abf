/*
 * Opens a report dialog through the delegate reached from a cross-process context. The dialog is
 * filled with the target's ids and names taken from the param, plus a free-form string map. The
 * reason the user picks is replied to the script with code 0.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.widget.dialog.ReportPopupDialog;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lets the user report the user or channel the param names; answers the reason picked.
 */
public class ShowReportView {
    @JsMethod(module = "ui", methodName = "showReportView")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        // The delegate is resolved only when the param parses, so the lambda runs only with a
        // non-null json.
        return JsPage.handOn(json != null ? JsPage.delegate(context) : null, callback, delegate -> {
            // Copies every entry of "reserveInfo" as a string, so {"a":1} becomes a→"1"; a missing
            // or non-object value leaves the map empty.
            Map<String, String> reserveInfo = new HashMap<>();
            JSONObject reserve = json.optJSONObject("reserveInfo");
            // The iterator is null when there is no reserve object, which stops the loop before it
            // starts.
            for (Iterator<String> keys = reserve != null ? reserve.keys() : null; keys != null && keys.hasNext(); ) {
                String key = keys.next();
                reserveInfo.put(key, reserve.optString(key));
            }
            // Only the reason text is sent back; the index is not part of the reply.
            ReportPopupDialog.OnReportItemClickListener onReport = new ReportPopupDialog.OnReportItemClickListener() {
                @Override
                public void onReportItemClick(int index, String reason) {
                    JsPage.reply(callback, 0, reason);
                }
            };
            // Missing fields default to 0 for "type", "uid" and "topSid", and to "" for the
            // strings.
            delegate.showReportDialog(json.optInt("type"), json.optLong("uid"), json.optLong("topSid"),
                    json.optString("mc"), json.optString("mcName"), json.optString("thumbnail"), reserveInfo, onReport,
                    null);
        });
    }
}
