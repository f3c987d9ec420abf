package com.yy.mobile.ui.widget;

/**
 * The title bar the host embeds above a web view it creates through WebViewApiImpl.
 */
public class WebviewCommonTitleFragment extends CommonTitleFragment {

    /**
     * Builds a new fragment on every call; nothing is cached.
     */
    public static WebviewCommonTitleFragment getInstance() {
        return new WebviewCommonTitleFragment();
    }
}
