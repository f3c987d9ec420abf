package com.yy.mobile.ui.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * The title bar's back button: closes the page the bar belongs to.
 */
internal class TitleBackClickListener(setup: RouteTitleBarSetup) : View.OnClickListener {
    override fun onClick(v: View) {
        pageOf(v)?.finish()
    }
}

/**
 * Unwraps ContextWrapper layers until an Activity. Null when there is none, and then the back
 * click does nothing.
 */
internal fun pageOf(view: View): Activity? {
    var context: Context? = view.context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
