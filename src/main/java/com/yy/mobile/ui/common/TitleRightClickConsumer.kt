package com.yy.mobile.ui.common

import android.content.Intent
import android.net.Uri
import android.view.View
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

/**
 * A click on the title bar's right icon opens the page's titleRightLink, when it has one.
 */
internal class TitleRightClickConsumer(setup: RouteTitleBarSetup) : Consumer<View> {
    override fun accept(view: View) {
        // Clicks in a page that is not a RouteFragmentActivity are ignored.
        val page = pageOf(view) as? RouteFragmentActivity ?: return
        val link = page.pageInfo.titleRightLink
        MLog.info("RouteFragmentActivity", "right icon clicked, link=$link")
        // Null, empty or blank links open nothing.
        if (!link.isNullOrBlank()) {
            page.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
