package com.yy.mobile.ui.common

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.widget.SimpleTitleBar

/**
 * A page opened by route: its title bar shows the title and right icon that the intent gives (pageInfo); a click on
 * the right icon opens titleRightLink.
 */
open class RouteFragmentActivity : BaseActivity() {
    lateinit var pageInfo: PageInfo
    lateinit var routeTitleBar: SimpleTitleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any of the extras may be missing, so each PageInfo field may be null.
        pageInfo = PageInfo(intent.getStringExtra(KEY_TITLE), intent.getStringExtra(KEY_TITLE_RIGHT_ICON),
                intent.getStringExtra(KEY_TITLE_RIGHT_LINK))
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        routeTitleBar = SimpleTitleBar(this)
        // 48dp high: 48 times the density in pixels, e.g. 144 px at density 3.0.
        root.addView(routeTitleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (48 * resources.displayMetrics.density).toInt()))
        // This View overload does not run BaseActivity's configView hook.
        setContentView(root)
        // pageInfo and routeTitleBar are both set before this call.
        RouteTitleBarSetup(this)()
    }

    class PageInfo(val title: String?, val titleRightIcon: String?, val titleRightLink: String?)

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_TITLE_RIGHT_ICON = "titleRightIcon"
        const val KEY_TITLE_RIGHT_LINK = "titleRightLink"
    }
}
