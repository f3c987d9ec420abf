/*
 * Uploads device logs as feedback, either when the server asks for them at startup or login, or
 * when a user reports from a live room. init checks login state, runs tryReport once and registers
 * a login listener that runs it again. tryReport asks the server through queryForReport, then
 * uploads through doReport and confirms through reportCallback. reportLive uploads the user's
 * report and sends notices to the anchors. The companion object holds one shared instance that
 * updateInstance can replace.
 */
package com.yy.mobile.feedback.repo

import android.annotation.SuppressLint
import android.os.Build
import com.teldafen.mobile.magnet.core.login.AuthStateListener
import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent
import com.teldafen.mobile.magnet.southpole.Magnet
import com.teldafen.mobile.spdt.Spdt
import com.yy.ent.mobile.mp.log.report.domain.pb.nano.MeiPaiLogReport
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat.VideoStreamCompat
import com.yy.mobile.ui.feedback.FeedbackData
import com.yy.mobile.ui.feedback.LogUploadTaskCompat
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.TelephonyUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import io.reactivex.Single

open class LogReportRepository {
    companion object {
        const val TAG = "LogReportRepository"
        const val CODE_REPORT = 1000

        /**
         * Shared instance. After updateInstance is called, getInstance returns the replacement,
         * for example a subclass that overrides the open methods.
         */
        private var impl: LogReportRepository =
            LogReportRepository()

        fun getInstance(): LogReportRepository? {
            return impl
        }


        fun updateInstance(repo: LogReportRepository): LogReportRepository {
            impl = repo
            return impl
        }
    }

    /**
     * Order: the broadcast hook, the login sync when logged out, one immediate tryReport, then a
     * listener that calls tryReport again after each named login.
     */
    open fun init() {
        MLog.debug(TAG, "init islogined=" + LoginUtil.isLogined())

        registerFeedBackBroadCast()

        //登陆状态确认
        if (!LoginUtil.isLogined()) {
            LoginUtil.synchronizeUnionLoginState()
        }

        //拉取日志
        tryReport()

        //登陆触发上传日志
        Magnet.addStateListener(object :
            AuthStateListener {
            override fun onNamedLogin(info: LoginSuccessEvent) {
                MLog.debug(TAG, "onNamedLogin")
                tryReport()
            }
        })
    }

    /**
     * Uploads only when the server's answer has report set to true. The upload is sent with
     * callByServer=true, and its log text is a fixed prefix followed by the server's logDesc. A
     * failed query is only logged. The Disposable is dropped, which is why CheckResult is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    open fun tryReport() {
        MLog.debug(TAG, "tryReport uid=" + LoginUtil.getUid())
        queryForReport()
            .subscribe({ report ->
                if (report.report) {
                    doReport("自动上报：" + report.log,true,object : FeedbackData.FeedbackStatusListener{
                        override fun onFailure(failReason: FeedbackData.FeedbackStatusListener.FailReason) {

                        }

                        // The server is called back only after the upload completes. onFailure and
                        // onProgressChange do nothing.
                        override fun onComplete() {
                            //服务器callback
                            reportCallback()
                        }

                        override fun onProgressChange(progress: Int) {

                        }
                    })
                }
            }, {
                MLog.error(TAG, "queryForReport error", it)
            })
    }

    /**
     * 开播主动上报回调
     */
    open fun reportLive(aid:Long, sid:Long,description:String,contactInfo:String){
        // This upload is started by the user, so callByServer keeps its default of false and there
        // is no listener. The log text holds the remark, the anchor uid and the sid.
        doReport("直播间主动上报，备注信息："+description+"，主播id（$aid） sid($sid)",callBack = null,contactInfo = contactInfo)

        //通知主播
        if (aid != LoginUtil.getUid()) {
            noticeAnchorReport(aid, sid,description)
        }
        // A nonzero second video stream uid also gets a notice, with isSecondMic set so its text
        // uses the other label.
        if(VideoStreamCompat.getInstance().secondVideoStreamUid != 0L){
            noticeAnchorReport(VideoStreamCompat.getInstance().secondVideoStreamUid,sid,description,true)
        }
    }

    /**
     * Does nothing here, and init calls it first. Subclasses can override it.
     */
    open fun registerFeedBackBroadCast() {

    }

    protected fun queryForReport(): Single<ReportInfo> {
        val req = MeiPaiLogReport.StartUpQueryReq()
        // The startup query sends only the device model.
        req.deviceType = Build.MODEL
        MLog.info(
            TAG,
            "queryForReport req = $req"
        )
        return ICoreManagerBase.getEntCore()
            .sendAsSingle(MeiPaiLogReport.StartUpQueryResp::class.java, req)
            .map {
                MLog.info(
                    TAG,
                    "queryForReport rsp = $it"
                )
                // The query asks for a report only when a result is present and its code is CODE_REPORT;
                // a null result or any other code yields false.
                val report =
                    it.result != null && it.result.code == CODE_REPORT
                ReportInfo(report, it.logDesc)
            }
    }

    /**
     * Builds FeedbackData from the Spdt app id, the current uid and the log text. It adds the IMEI
     * as guid, the channel id and the contact info. It then attaches the listener, which may be
     * null, and passes the flag to LogUploadTaskCompat.
     */
    protected fun doReport(
        log: String,
        callByServer: Boolean=false,
        callBack: FeedbackData.FeedbackStatusListener?=null,
        contactInfo: String = ""
    ) {
        MLog.debug(TAG, "doReport log=$log")

        val feedbackData =
            FeedbackData.Builder(
                Spdt.of(SpdtFeedbackAppId::class.java).getAppId(),
                LoginUtil.getUid(),
                log
            )
                .setGuid(TelephonyUtils.getImei(BasicConfig.getInstance().appContext))
                .setMarketChannel(
                    AppMetaDataUtil.getChannelID(BasicConfig.getInstance().appContext)
                )
                .setContactInfo(contactInfo)
                .create()

        feedbackData.setStatusListener(callBack)
        LogUploadTaskCompat.execute(feedbackData, callByServer)

    }

    @SuppressLint("CheckResult")
    protected fun reportCallback() {
        val req = MeiPaiLogReport.ReportCallBackReq()
        MLog.info(
            TAG,
            "reportCallback req = $req"
        )
        ICoreManagerBase.getEntCore()
            .sendAsSingle(MeiPaiLogReport.ReportCallBackResp::class.java, req)
            .subscribe({
                MLog.info(
                    TAG,
                    "reportCallback rsp = $it"
                )
            }, RxUtils.errorConsumer(
                TAG
            ))
    }

    @SuppressLint("CheckResult")
    private fun noticeAnchorReport(aid: Long, sid: Long,textInput:String, isSecondMic:Boolean = false) {
        // The notice text names the anchor, the sid, the current uid and the user's remark. Its
        // label differs when isSecondMic is true.
        var req = MeiPaiLogReport.NoticeAnchorReq()
        req.aid = aid
        var desc = if(isSecondMic) "连麦主播 （$aid）sid=$sid 被" else "主播 （$aid）sid=$sid 被"
        desc += "用户（${LoginUtil.getUid()}）申请上报日志，用户备注信息：$textInput"
        req.logDesc = desc
        MLog.info(
            TAG,
            "noticeAnchorReport req = $req"
        )
        ICoreManagerBase.getEntCore()
            .sendAsSingle(MeiPaiLogReport.NoticeAnchorResp::class.java, req)
            .subscribe({
                MLog.info(
                    TAG,
                    "noticeAnchorReport rsp = $it"
                )
            }, RxUtils.errorConsumer(TAG))
    }
}
