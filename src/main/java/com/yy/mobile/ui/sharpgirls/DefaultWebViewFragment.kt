/*
 * Supplies the actual implementation of the SpdtWebViewFragment contract: WebView setup and
 * configuration changes do nothing, and each request for a refresh header builds a new
 * ClassicsHeader for the given context.
 */
package com.yy.mobile.ui.sharpgirls

import android.content.Context
import android.content.res.Configuration
import android.webkit.WebView

import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.smartrefresh.layout.api.RefreshHeader
import com.yy.mobile.smartrefresh.layout.header.ClassicsHeader

@SpdtActual
class DefaultWebViewFragment : SpdtWebViewFragment {

    override fun initWebView(webView: WebView, needBlack: Boolean) {

    }

    override fun notifyConfigurationChanged(config: Configuration) {

    }

    override fun getRefreshHeader(context: Context): RefreshHeader = ClassicsHeader(context)
}
