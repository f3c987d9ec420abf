// Stub: replaces the host's NavigationUtilApi, the navigation api a plug-in registers with CoreApiManager.
package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;
import android.content.Context;

public abstract class NavigationUtilApi {

    public abstract void toJSSupportedWebView(Activity activity, String uri);

    public abstract void toMain(Context context);

    public abstract void toMainTab(Context context, String tabId);

    public abstract void toMainTab(Context context, int index);
}
