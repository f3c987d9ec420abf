/*
 * Builds one popup item per entry of the param's "buttons" and shows them through the UI delegate
 * found from uiJsParam. The call answers success once the popup is shown, and each tap later sends
 * that item's index to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lets the user pick one of the param's "buttons" from a popup menu titled "title"; answers its index.
 */
public class ShowActionSheet {
    @JsMethod(module = "ui", methodName = "showActionSheet")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        JSONObject json = JsPage.json(param);
        UIDelegateEx delegate = JsPage.delegate(uiJsParam);
        JSONArray array = json != null ? json.optJSONArray("buttons") : null;
        // A failed parse, a "buttons" value that is not an array, or a missing delegate answers -1
        // at once and shows no popup.
        if (array == null || delegate == null) {
            return JsPage.answer(callback, -1, null);
        }
        List<ButtonItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // The index is copied to a final local so each listener keeps its own position: entry
            // 0 answers 0, entry 2 answers 2.
            final int index = i;
            items.add(new ButtonItem(array.optString(i), new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    JsPage.reply(callback, 0, index);
                }
            }));
        }
        delegate.showCommonPopupDialog(json.optString("title"), items, true, true);
        // The immediate reply carries no callback, so the script hears through the callback only
        // when an item is tapped.
        return JsPage.answer(null, 0, null);
    }
}
