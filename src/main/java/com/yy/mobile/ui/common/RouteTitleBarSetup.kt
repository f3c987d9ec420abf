/*
 * Sets up the route page's title bar from the activity's pageInfo. It shows the bar, sets the
 * title and a back button, and adds a right view holding the icon image when a right icon URL is
 * given. Implementing () -> Unit lets the whole setup run as a plain function call.
 */
package com.yy.mobile.ui.common

import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.yy.mobile.plugin.pluginunionmain.R
import com.yy.mobile.ui.utils.clicks
import com.yy.mobile.util.RxUtils
import kotlinx.android.synthetic.main.layout_route_title_bar.view.*

internal class RouteTitleBarSetup(private val activity: RouteFragmentActivity) : () -> Unit {
    override fun invoke() {
        setupTitleBar()
    }


    private fun setupTitleBar() {
        activity.routeTitleBar.apply {
            // Visibility is only written when it differs from VISIBLE.
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
            setTitlte(activity.pageInfo.title)
            setLeftBtn(R.drawable.icon_nav_back, TitleBackClickListener(this@RouteTitleBarSetup))
            // A null or blank titleRightIcon adds no right view.
            activity.pageInfo.titleRightIcon?.let { url ->
                if (url.isNotBlank()) {
                    // The view is inflated with no parent, and setRightView below attaches it to
                    // the bar.
                    val view = LayoutInflater.from(activity).inflate(R.layout.layout_route_title_bar, null)
                    Glide.with(activity).load(activity.pageInfo.titleRightIcon).into(view.routeTitleRightView)
                            .apply {
                                // Taps on the icon go to TitleRightClickConsumer, and stream
                                // errors go to RxUtils.errorConsumer with the
                                // RouteFragmentActivity tag.
                                view.routeTitleRightView.clicks()
                                        .subscribe(TitleRightClickConsumer(this@RouteTitleBarSetup),
                                                RxUtils.errorConsumer("RouteFragmentActivity"))
                                setRightView(view)
                            }
                }
            }
        }

    }
}
