package com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam;

import android.content.Context;

import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.js.JsMethodDelegate;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;

/**
 * The parameter the page hands to each ui module call: its context and its UIDelegate.
 */
public class UiJsParam extends BaseCrossProcessApiParam {
    private final UIDelegate mUiDelegate;

    public UiJsParam(Context context, UIDelegate uiDelegate) {
        // Only a delegate that is also a JsMethodDelegate is passed to the base; otherwise the
        // base gets null. mUiDelegate is kept in both cases.
        super(context, uiDelegate instanceof JsMethodDelegate ? (JsMethodDelegate) uiDelegate : null);
        mUiDelegate = uiDelegate;
    }

    public UIDelegate getMUiDelegate() {
        return mUiDelegate;
    }
}
