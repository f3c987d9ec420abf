/*
 * Sends a user feedback report to the feedback server as a multipart POST. execute stores the
 * FeedbackData in this singleton, then on an io thread zips the newest log files and calls
 * uploadFeedBack. uploadFeedBack encrypts a FeedbackNyyValue built from the stored data, attaches
 * the zip and submits the request. Results return through answer to the subscription in execute,
 * which picks the listener callback by callByServer. feedbackData, disposable and answer are
 * shared fields, so each new execute replaces the previous upload's state.
 */
package com.yy.mobile.ui.feedback

import android.content.Context
import android.os.Build
import com.teldafen.mobile.spdt.Spdt
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.DefaultRequestParam
import com.yy.mobile.http.DefaultRetryPolicy
import com.yy.mobile.http.MultipartPostRequest
import com.yy.mobile.http.ProgressListener
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.RequestParam
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.BasicFileUtils
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.FP
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yymobile.core.CoreManager
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.domain.DomainManager
import com.yymobile.core.ent.protos.SpdtVersion
import com.yymobile.core.statistic.IHiidoStatisticCore
import com.yyproto.base.YYSdkService
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.toast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * 和服务端通讯的处理
 */
object LogUploadTaskCompat {

    const val TAG = "feedback_LogUploadTask"
    /**
     * Default endpoint, used when the feedback data carries no uploadUrl; the host is read from
     * DomainManager when this object is initialised.
     */
    private var FEEDBACK_POST_NEW_URL = "https://" + DomainManager.getImobfeedbackYyCom() + "/userFeedbackSec"
    /**
     * 55 MiB, that is 57,671,680 bytes; a zip of this size or larger is left out of the request
     * rather than failing it.
     */
    private const val UPLOAD_FILE_SIZE = 55 * 1024 * 1024
    private const val COLLECT_LOG_SIZE = 8
    private const val LOG_ZIP_FILE_NAME = "logsZip.zip"

    /**
     * Data of the latest execute call, which uploadFeedBack reads; it is only ever replaced, never
     * cleared.
     */
    private var feedbackData: FeedbackData? = null
    private var disposable: Disposable? = null
    /** The running upload's outcome: its response and error listeners hand the server's answer on here. */
    internal var answer: ObservableEmitter<String>? = null

    fun execute(feedbackData: FeedbackData, callByServer: Boolean = false) {
        LogUploadTaskCompat.feedbackData = feedbackData
        // Disposing first drops the previous subscription, so an earlier upload that is still
        // pending no longer reaches its listener.
        RxUtils.dispose(disposable)
        disposable = Observable.just(1)
                .observeOn(Schedulers.io())
                .flatMap { Observable.create<String> { answer = it; uploadFeedBack(zipLogs(), callByServer) } }
                .subscribe({
                    // Each value the emitter delivers triggers one success callback: uploadSuccess
                    // when callByServer is true, otherwise onSuccess.
                    if (callByServer) {
                        feedbackData.statusListener?.uploadSuccess()
                    } else {
                        feedbackData.statusListener?.onSuccess()
                    }
                }, {
                    // The throwable's message may be null and is passed on unchanged.
                    if (callByServer) {
                        feedbackData.statusListener?.uploadFailed(it.message)
                    } else {
                        feedbackData.statusListener?.onFailed(it.message)
                    }
                })
    }

    /**
     * Zips the newest COLLECT_LOG_SIZE files of the log folder; null when it holds none.
     */
    private fun zipLogs(): String? {
        // listFiles returns null when logDir cannot be listed; the safe calls carry that null to
        // the check below, which treats it like an empty folder. With twelve files, the eight most
        // recently modified are kept.
        val logs = BasicConfig.getInstance().logDir.listFiles { f -> f.isFile }
                ?.sortedByDescending { it.lastModified() }?.take(COLLECT_LOG_SIZE)
        if (logs.isNullOrEmpty()) return null
        // A new temp file in the cache directory on each call, so earlier zips are not overwritten
        // here.
        val zip = File.createTempFile("logs", ".zip", appContext.cacheDir)
        ZipOutputStream(zip.outputStream()).use { out ->
            logs.forEach { log ->
                out.putNextEntry(ZipEntry(log.name))
                log.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return zip.absolutePath
    }

    internal fun uploadFeedBack(compressFilePath: String?, callByServer: Boolean) {
        MLog.info(TAG, "uploadFeedBack compressFilePath=$compressFilePath")
        // A null or empty message and contact become empty strings, and an absent appId becomes
        // teldafen-android, because FeedbackNyyValue takes non-null strings.
        val params = DefaultRequestParam()
        // create nyy value
        val nyyValue = FeedbackNyyValue(
                if (feedbackData?.feedbackMsg.isNullOrEmpty()) "" else feedbackData?.feedbackMsg!!,
                if (feedbackData?.appId.isNullOrEmpty()) "teldafen-android" else feedbackData?.appId!!,
                if (feedbackData?.contactInfo.isNullOrEmpty()) "" else feedbackData?.contactInfo!!
        )
        // aes encrypt
        val aesFeedbackStr = FeedbackAES.encrypt(nyyValue.toString())
        MLog.info(TAG, "AES encrypt: $aesFeedbackStr")
        params.put("nyy", aesFeedbackStr)
        // A null path from zipLogs or a missing file skips the attachment, and the feedback text
        // is still sent.
        if (BasicFileUtils.isFileExisted(compressFilePath)) {
            val file = File(compressFilePath)
            MLog.info(TAG, "uploadFeedBack file path = $file, size=${file.length()}")
            // For example, a 60 MiB zip fails this check, and only the nyy field is posted.
            if (file.length() < UPLOAD_FILE_SIZE) {
                val fileWrapper = RequestParam.FileWrapper(file, LOG_ZIP_FILE_NAME)
                params.put("file", fileWrapper)
            }
        }
        // The data's own uploadUrl, when set, overrides the default endpoint; both listeners
        // receive callByServer and the zip path.
        val req = MultipartPostRequest(
                feedbackData?.uploadUrl ?: FEEDBACK_POST_NEW_URL, params,
                UploadResponseListener(callByServer, compressFilePath),
                UploadErrorListener(callByServer, compressFilePath),
                ProgressListener { })

        var headers = req.headers
        val iHiidoStatisticCore = ICoreManagerBase.getCore(IHiidoStatisticCore::class.java)
        headers["hdid"] = iHiidoStatisticCore.hdid
        req.setRunOnUIThread(true)
        req.setRetryPolicy(DefaultRetryPolicy(2500, 3, 1.0F))
        RequestManager.instance().submitRequest(req)
    }

    /**
     * Shows the toast on the main thread for user-started uploads only; when callByServer is true,
     * the sentence is dropped.
     */
    internal fun toast(sentence: String, callByServer: Boolean) {
        if (!callByServer) {
            Observable.just(sentence).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<String> {
                override fun accept(t: String) {
                    appContext.toast(t)
                }
            })
        }
    }

    private val appContext: Context get() = BasicConfig.getInstance().appContext

    /**
     * Feedback nyy content
     * 反馈 额外包体数据（当前反馈形式的控制）
     * @param appId spdt 格式的 appId
     * @param feedback 反馈的内容信息
     */
    @DontProguardClass
    class FeedbackNyyValue(feedback: String, appId: String, contactInfo: String) {
        internal var appId: String = "teldafen-android"

        /**
         *  签名预留(暂无签名逻辑)
         */
        internal var sign: String = ""

        /**
         * json 字符串
         */
        internal var data: String = ""


        init {
            // Replaces the default only when the given appId is non-empty according to FP.empty.
            appId.takeUnless { FP.empty(it) }?.run { this@FeedbackNyyValue.appId = appId }
            // data holds Data serialised to JSON, so toString can embed it without quotes.
            data = JsonParser.toJson(Data(feedback, contactInfo))
        }

        /**
         * Builds the JSON text by hand, quoting appId and sign and inserting data raw, for example
         * {"appId":"a","sign":"","data":{...}}.
         */
        override fun toString(): String {
            return StringBuilder().run {
                append("{")
                append(""""appId":"$appId",""")
                append(""""sign":"$sign",""")
                append(""""data":$data""")
                append("}")

                toString()
            }
        }

        @DontProguardClass
        inner class Data(feedback: String?, contactInfo: String?) {
            /**
             * Every field is filled when Data is constructed, so the device, network and login
             * values are those current at that moment.
             */
            internal var reportType: String = "UFB"
            internal var productVer: String = Spdt.of(SpdtVersion::class.java).feedbackVersionName(appContext)
            internal var uid: String = LoginUtil.getUid().toString()
            internal var vendor: String? = Build.MANUFACTURER
            internal var phoneType: String? = Build.MODEL
            internal var osVer: String? = Build.VERSION.RELEASE
            internal var guid: String? = CommonUtils.getImei(appContext)
            /**
             * Maps the SDK's net type code: 0 is wifi, 1 is mobile, 2 is disconnect, and any other
             * code is unknown.
             */
            internal var networkState: String = when (YYSdkService.getNetType(appContext)) {
                0 -> "wifi"
                1 -> "mobile"
                2 -> "disconnect"
                else -> "unknown"
            }
            internal var marketChannel: String? = AppMetaDataUtil.getChannelID(appContext)
            internal var serviceProvider: String? = NetworkUtils.getOperator(appContext)
            internal var yyId: String = "0"
            internal var feedback: String = ""
            internal var contactInfo: String = ""

            init {
                feedback?.run { this@Data.feedback = this }
                contactInfo?.run { this@Data.contactInfo = this }
                // yyId stays "0" unless a cached login user exists at construction.
                CoreManager.getUserCore().cacheLoginUserInfo?.run { this@Data.yyId = this.yyId.toString() }
            }
        }
    }
}
