package com.yy.mobile.ui.ylink;

import com.yy.mobile.ui.utils.rest.NavRestHandler;
import com.yy.mobile.ui.utils.rest.base.INavRestCore;
import com.yy.mobile.ui.ylink.bridge.NavigationUtilApiImpl;
import com.yy.mobile.ui.ylink.bridge.WebViewApiImpl;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;
import com.yymobile.core.ICoreManagerBase;

/**
 * Hands the plug-in's bridge api implementations to the host's CoreApiManager, and its rest api registry to the
 * host's core registry.
 */
public class YLink {

    /**
     * Apis are keyed by their interface classes. Each call builds new api objects, but the rest
     * core is always NavRestHandler's single instance.
     */
    public static void init() {
        CoreApiManager.getInstance().putApi(WebViewFragmentApi.class, new WebViewApiImpl());
        CoreApiManager.getInstance().putApi(NavigationUtilApi.class, new NavigationUtilApiImpl());
        ICoreManagerBase.registerCore(INavRestCore.class, NavRestHandler.getInstance());
    }
}
