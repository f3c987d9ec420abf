/*
 * Collects the user's feedback into a FeedbackData and hands it to LogUploadTaskCompat for upload.
 * submitFeedback fills the builder with the app id, the login uid, the device IMEI, the market
 * channel and the image paths, and attaches the status listener. It then starts the upload with
 * callByServer left false, so the listener receives onSuccess or onFailed rather than the upload
 * callbacks.
 */
package com.yy.mobile.ui.feedback

import com.teldafen.mobile.spdt.Spdt
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.TelephonyUtils

/**
 * feedback presenter
 */
class FeedBackPresenter : MvpPresenter<FeedBackActivity>() {
    /**
     * 用户反馈
     * @param content 用户反馈
     * @param contact 联系方式
     * @param uploadImageList 图片列表
     */
    fun submitFeedback(content: String, contact: String, uploadImageList: List<String>, listener: FeedbackData.FeedbackStatusListener?) {
        val feedbackData = FeedbackData.Builder(
                Spdt.of(SpdtFeedbackAppId::class.java).appId,
                LoginUtil.getUid(),
                content)
                .setGuid(TelephonyUtils.getImei(BasicConfig.getInstance().appContext))
                .setContactInfo(contact)
                .setMarketChannel(AppMetaDataUtil.getChannelID(BasicConfig.getInstance().appContext))
                .setImagePathlist(uploadImageList)
                .create()
        feedbackData.statusListener = listener
        LogUploadTaskCompat.execute(feedbackData)
    }

    companion object {
        const val TAG = "FeedBackPresenter"
    }
}
