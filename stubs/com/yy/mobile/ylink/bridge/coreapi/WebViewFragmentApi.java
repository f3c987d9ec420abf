// Stub: replaces the host bridge's web view API that a plug-in implements (WebViewApiImpl) and the host reaches through CoreApiManager.
package com.yy.mobile.ylink.bridge.coreapi;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.yy.mobile.ui.BaseLinkFragment;

public abstract class WebViewFragmentApi {
    public abstract BaseLinkFragment createWebViewFragment(String url);

    public abstract BaseLinkFragment createWebViewFragment(String url, boolean needTransparent);

    public abstract BaseLinkFragment createWebViewFragment(String url, IWebViewEventListener webViewEventListener, boolean isEnablePullRefresh);

    public abstract BaseLinkFragment createWebViewFragment(String webUrl, boolean needTransparent, IWebViewEventListener webViewEventListener,
                                                           boolean isEnablePullRefresh);

    public abstract BaseLinkFragment createWebViewFragment(String webUrl, boolean needTransparent, boolean isBackgroundBlack,
                                                           IWebViewEventListener webViewEventListener, boolean isEnablePullRefresh);

    public abstract BaseLinkFragment createWebViewFragment(String webUrl, boolean needTransparent, IWebViewEventListener webViewEventListener,
                                                           boolean isEnablePullRefresh, boolean isCache);

    public abstract BaseLinkFragment createWebViewFragment(Bundle args, IWebViewEventListener webViewEventListener, boolean isEnablePullRefresh);

    public abstract BaseLinkFragment createWebViewFragment(String url, boolean needTransparent, boolean isInVisible);

    public abstract WebView getWebView(BaseLinkFragment baseLinkFragment);

    public abstract IWebViewFragmentInterface getWebViewFragmentMethod(BaseLinkFragment baseLinkFragment);

    public abstract BaseLinkFragment createWebViewTitleFragment();

    public abstract IWebViewTitleFragmentInterface getWebViewTitleFragmentMethod(BaseLinkFragment baseLinkFragment);

    public abstract void attachWebDialogToActivity(FragmentActivity fragmentActivity, String url);

    public abstract void setMiH5Info(BaseLinkFragment baseLinkFragment, boolean isMiH5, String downLoadUri);
}
