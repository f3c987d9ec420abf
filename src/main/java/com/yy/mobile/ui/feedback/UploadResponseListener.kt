package com.yy.mobile.ui.feedback

import com.yy.mobile.http.ResponseListener
import com.yy.mobile.util.log.MLog
import java.io.File

/**
 * The feedback server took the upload: tells the user (unless the server asked for it) and drops the zip.
 */
internal class UploadResponseListener(private val callByServer: Boolean, private val zipPath: String?) : ResponseListener<String> {
    override fun onResponse(response: String) {
        MLog.info(LogUploadTaskCompat.TAG, "upload response: $response")
        LogUploadTaskCompat.toast("反馈提交成功", callByServer)
        // Deleted only once the server took it; a null path skips deletion.
        zipPath?.let { File(it).delete() }
        // The waiting side, if any, gets the server's raw response text.
        LogUploadTaskCompat.answer?.onNext(response)
    }
}
