/*
 * Implements web popups by passing each call to WebViewFragment's static show and hide methods for
 * a FragmentActivity. With any other activity, both calls do nothing.
 */
package com.yy.mobile.ui.common.core;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yymobile.core.webview.popup.IWebViewPopupCore;

/**
 * Web popups: a page shown over the activity as the web dialog (WebViewFragment.attachWebDialogToActivity).
 */
public class WebViewPopupCoreImpl implements IWebViewPopupCore {

    @Override
    public void showWebPopupWindow(Activity activity, String url) {
        // The web dialog is attached through fragments, which a plain Activity cannot host.
        if (activity instanceof FragmentActivity) {
            WebViewFragment.attachWebDialogToActivity((FragmentActivity) activity, url);
        }
    }

    @Override
    public void closeWebPopupWindow(Activity activity) {
        if (activity instanceof FragmentActivity) {
            WebViewFragment.hideWebDialog((FragmentActivity) activity);
        }
    }
}
