// Stub: the host's feedback action interface (com.teldafen.mobile.meipai.api) that the plug-in implements.
package com.teldafen.mobile.meipai.api

import android.app.Activity
import android.support.v4.app.FragmentManager

interface MP2YYFeedbackAction {
    fun openFeedBackDialog(fm: FragmentManager)

    fun gotoFeedbackPage(context: Activity)
}
