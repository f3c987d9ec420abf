// Stub: replaces the host's web pop-up window core interface (com.yymobile.core.webview.popup.IWebViewPopupCore).
package com.yymobile.core.webview.popup;

import android.app.Activity;

public interface IWebViewPopupCore {
    void showWebPopupWindow(Activity activity, String url);

    void closeWebPopupWindow(Activity activity);
}
