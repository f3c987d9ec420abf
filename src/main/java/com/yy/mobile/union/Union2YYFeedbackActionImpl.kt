/*
 * Implements the feedback hooks. Opening a feedback dialog does nothing. Going to the feedback
 * page first fires a START_MAIN action through Small, then routes to the personal-center feedback
 * path with ARouter.
 */
package com.yy.mobile.union

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentManager

import com.teldafen.mobile.meipai.api.MP2YYFeedbackAction
import com.yy.android.small.Small
import com.yy.mobile.android.arouter.launcher.ARouter

class Union2YYFeedbackActionImpl : MP2YYFeedbackAction {
    override fun openFeedBackDialog(fm: FragmentManager) {
    }

    override fun gotoFeedbackPage(context: Activity) {
        val intent = Intent("START_MAIN")
        Small.startAction(intent, context)
        val postcard = ARouter.getInstance().build(Uri.parse("/PersonalCenter/Feed_Back"))
        postcard.navigation(context)
    }
}
