package com.yy.mobile.ui.feedback

import com.yy.mobile.plugin.pluginunionmain.R
import org.jetbrains.anko.toast

/**
 * Brings a submission's outcome back to the feedback page: the progress dialog goes and a toast tells the result.
 */
internal class FeedbackStatusHandler(private val activity: FeedBackActivity) : FeedbackData.FeedbackStatusListener {

    override fun onComplete() {
        // runOnUiThread runs at once on the main thread and posts otherwise, so any caller thread
        // works.
        activity.runOnUiThread {
            activity.dialogLinkManager.hideProgressDialog()
            activity.toast(activity.getString(R.string.feedback_thanks))
        }
    }

    override fun onFailure(failReason: FeedbackData.FeedbackStatusListener.FailReason) {
        activity.runOnUiThread {
            activity.dialogLinkManager.hideProgressDialog()
            activity.toast(activity.getString(R.string.feedback_failed, failReason.message))
        }
    }

    /**
     * Progress is not shown; only the final outcome reaches the page.
     */
    override fun onProgressChange(progress: Int) {
    }
}
