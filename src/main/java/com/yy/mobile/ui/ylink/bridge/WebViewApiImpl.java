/*
 * Builds web-view fragments and query helpers for callers that only know the bridge types
 * BaseLinkFragment and the coreapi interfaces. Each factory creates a WebViewFragment (or a title
 * fragment) and applies the requested options before returning it, so the fragment is fully set up
 * before the caller attaches it. The accessor methods take a fragment back, check its concrete
 * type and return either the web view, the fragment cast to its bridge interface, or null. Options
 * such as the MiH5 info are applied only when the fragment really is a WebViewFragment.
 */
package com.yy.mobile.ui.ylink.bridge;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.yy.mobile.common.StringUtils;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.widget.CommonTitleFragment;
import com.yy.mobile.ui.widget.WebviewCommonTitleFragment;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewTitleFragmentInterface;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;

public class WebViewApiImpl extends WebViewFragmentApi {
    /**
     * Creates a fragment for the URL using only the newInstance defaults; no listener is set and
     * pull-to-refresh is not configured.
     */
    public BaseLinkFragment createWebViewFragment(String url) {
        WebViewFragment webViewFragment = WebViewFragment.newInstance(url);
        return webViewFragment;
    }

    public BaseLinkFragment createWebViewFragment(String url, boolean needTransparent) {
        WebViewFragment webViewFragment = WebViewFragment.newInstance(url, needTransparent);
        return webViewFragment;
    }

    /**
     * The listener and the pull-refresh flag are set on the new instance before it is returned, so
     * they apply from the first time the fragment is shown.
     */
    public BaseLinkFragment createWebViewFragment(String url, IWebViewEventListener webViewEventListener, boolean isEnablePullRefresh) {
        WebViewFragment webViewFragment = WebViewFragment.newInstance(url);
        webViewFragment.setWebViewEventLister(webViewEventListener);
        webViewFragment.setEnablePullRefresh(isEnablePullRefresh);
        return webViewFragment;
    }

    @Override
    public BaseLinkFragment createWebViewFragment(String webUrl, boolean needTransparent, IWebViewEventListener webViewEventListener,
                                                  boolean isEnablePullRefresh) {
        WebViewFragment webViewFragment = WebViewFragment.newInstance(webUrl, needTransparent);
        webViewFragment.setWebViewEventLister(webViewEventListener);
        webViewFragment.setEnablePullRefresh(isEnablePullRefresh);
        return webViewFragment;
    }

    /**
     * Same as the four-argument overload, plus the black-background flag, which is applied last.
     */
    public BaseLinkFragment createWebViewFragment(String webUrl, boolean needTransparent, boolean isBackgroundBlack,
                                                  IWebViewEventListener webViewEventListener,
                                                  boolean isEnablePullRefresh) {
        WebViewFragment webViewFragment = WebViewFragment.newInstance(webUrl, needTransparent);
        webViewFragment.setWebViewEventLister(webViewEventListener);
        webViewFragment.setEnablePullRefresh(isEnablePullRefresh);
        webViewFragment.setBackgroundBlack(isBackgroundBlack);
        return webViewFragment;
    }


    /**
     * Adds a cache flag on top of the transparent, listener and refresh options; setCache decides
     * how the flag affects loading.
     */
    public BaseLinkFragment createWebViewFragment(String webUrl, boolean needTransparent, IWebViewEventListener webViewEventListener, boolean isEnablePullRefresh, boolean isCache) {
        WebViewFragment webViewFragment = WebViewFragment.newInstance(webUrl, needTransparent);
        webViewFragment.setWebViewEventLister(webViewEventListener);
        webViewFragment.setEnablePullRefresh(isEnablePullRefresh);
        webViewFragment.setCache(isCache);
        return webViewFragment;
    }

    /**
     * Builds from an arguments Bundle the caller has already prepared, for options that no other
     * overload takes.
     */
    public BaseLinkFragment createWebViewFragment(Bundle args, IWebViewEventListener webViewEventListener, boolean isEnablePullRefresh) {
        WebViewFragment webViewFragment = WebViewFragment.newInstance(args);
        webViewFragment.setWebViewEventLister(webViewEventListener);
        return webViewFragment;
    }

    /**
     * Returns null for any fragment that is not a WebViewFragment, including null input, so
     * callers must check the result.
     */
    public WebView getWebView(BaseLinkFragment baseLinkFragment) {
        if (baseLinkFragment instanceof WebViewFragment) {
            return ((WebViewFragment) baseLinkFragment).getWebView();
        }
        return null;
    }

    /**
     * The instanceof test guards the cast: the cast to IWebViewFragmentInterface holds because the
     * object is a WebViewFragment, and other fragment types get null.
     */
    public IWebViewFragmentInterface getWebViewFragmentMethod(BaseLinkFragment baseLinkFragment) {
        if (baseLinkFragment instanceof WebViewFragment) {
            return (IWebViewFragmentInterface) baseLinkFragment;
        }
        return null;
    }

    public BaseLinkFragment createWebViewFragment(String url, boolean needTransparent, boolean isInVisible) {
        WebViewFragment webViewFragment = WebViewFragment.newInstance(url, needTransparent, isInVisible);
        return webViewFragment;
    }

    /**
     * Returns the title fragment from WebviewCommonTitleFragment.getInstance().
     */
    public BaseLinkFragment createWebViewTitleFragment() {
        BaseLinkFragment webViewTitleFragment = WebviewCommonTitleFragment.getInstance();
        return webViewTitleFragment;
    }

    /**
     * The check is against the broader CommonTitleFragment type; a CommonTitleFragment that does
     * not implement IWebViewTitleFragmentInterface would throw ClassCastException here.
     */
    public IWebViewTitleFragmentInterface getWebViewTitleFragmentMethod(BaseLinkFragment baseLinkFragment) {
        if (baseLinkFragment instanceof CommonTitleFragment) {
            return (IWebViewTitleFragmentInterface) baseLinkFragment;
        }
        return null;
    }

    public void attachWebDialogToActivity(FragmentActivity fragmentActivity, String url) {
        WebViewFragment.attachWebDialogToActivity(fragmentActivity, url);
    }

    /**
     * Applied only when all three conditions hold: the fragment is a WebViewFragment, isMiH5 is
     * true and downLoadUri is not empty. Passing false or an empty URI therefore leaves any
     * earlier setting unchanged rather than clearing it.
     */
    public void setMiH5Info(BaseLinkFragment baseLinkFragment, boolean isMiH5, String downLoadUri) {
        if ((baseLinkFragment instanceof WebViewFragment) && isMiH5 && !StringUtils.isEmpty(downLoadUri) ) {
            WebViewFragment wvf = (WebViewFragment)baseLinkFragment;
            wvf.setMiWebInfo(isMiH5, downLoadUri);
        }
    }
}
