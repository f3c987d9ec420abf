// Stub: replaces the host's JS call parameter that can hand the call to the page's JsMethodDelegate.
package com.yy.mobile.js;

import android.content.Context;

public class BaseCrossProcessApiParam extends JsApiParam {
    private final JsMethodDelegate jsMethodDelegate;

    public BaseCrossProcessApiParam(Context context, JsMethodDelegate jsMethodDelegate) {
        super(context);
        this.jsMethodDelegate = jsMethodDelegate;
    }

    public JsMethodDelegate getJsMethodDelegate() {
        return jsMethodDelegate;
    }
}
