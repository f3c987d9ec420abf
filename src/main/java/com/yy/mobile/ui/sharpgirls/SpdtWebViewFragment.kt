/*
 * Declares the expected contract for a web view fragment: WebView setup with a needBlack flag,
 * notice of configuration changes, and a refresh header built per context.
 */
package com.yy.mobile.ui.sharpgirls

import android.content.Context
import android.content.res.Configuration
import android.webkit.WebView

import com.teldafen.mobile.spdt.annotation.SpdtExpect
import com.yy.mobile.smartrefresh.layout.api.RefreshHeader

@SpdtExpect
interface SpdtWebViewFragment {

    fun initWebView(webView: WebView, needBlack: Boolean)

    fun notifyConfigurationChanged(config: Configuration)

    fun getRefreshHeader(context: Context): RefreshHeader
}
