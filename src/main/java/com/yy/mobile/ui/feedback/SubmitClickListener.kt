/*
 * Handles the submit button of FeedBackActivity. It reads the two text fields and rejects short
 * content or a missing IMEI permission with a toast. Otherwise it shows a progress dialog and
 * passes the content, stamped with the activity's date and time, to the presenter.
 */
package com.yy.mobile.ui.feedback

import android.view.View
import android.widget.EditText
import com.yy.mobile.plugin.pluginunionmain.R
import com.yy.mobile.ui.utils.dialog.ProgressDialog
import org.jetbrains.anko.toast

/**
 * 提交反馈按钮的监听
 */
internal class SubmitClickListener(private val activity: FeedBackActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //获取反馈数据
        val feedbackContent = (activity.findViewById(R.id.et_feedback_content) as? EditText)?.text?.toString()?.trim() ?: "反馈内容"
        val feedbackContact = (activity.findViewById(R.id.et_feedback_contact) as? EditText)?.text?.toString()?.trim() ?: "联系方式"

        if (feedbackContent.length < 5) {//反馈内容检查
            activity.toast("填写字数需大于等于5")
            return
        }

        if (!activity.checkIMEIPermission()) {
            activity.toast("反馈异常，需要您的手机识别码权限，请前往设置打开")
            return
        }

        // Only exceptions thrown while building and starting the upload land here; a failure of
        // the upload itself reaches FeedbackStatusHandler instead.
        try {
            activity.dialogLinkManager.showDialog(ProgressDialog("", false, false, 0, 0, null))
            activity.presenter.submitFeedback(
                    feedbackContent + " 用户填写的问题时间：${activity.year}年${activity.month + 1}月${activity.day}日${activity.hour}时${activity.minute}分",
                    feedbackContact,
                    activity.uploadImageList,
                    FeedbackStatusHandler(activity)
            )
        } catch (e: Exception) {
            activity.toast("反馈失败，请检查相关权限")
            activity.dialogLinkManager.hideProgressDialog()
        }

    }
}
