package com.yy.mobile.ui.feedback

import com.yy.mobile.http.RequestError
import com.yy.mobile.http.ResponseErrorListener
import com.yy.mobile.util.log.MLog
import java.io.File

/**
 * The upload failed: tells the user (unless the server asked for it) and drops the zip.
 */
internal class UploadErrorListener(private val callByServer: Boolean, private val zipPath: String?) : ResponseErrorListener {
    override fun onErrorResponse(error: RequestError) {
        MLog.error(LogUploadTaskCompat.TAG, "upload failed", error)
        LogUploadTaskCompat.toast("反馈上传失败，请稍后重试", callByServer)
        // The zip is removed on failure as well as on success, so none is left behind.
        zipPath?.let { File(it).delete() }
        // Runs after the cleanup; nothing is reported when no one waits.
        LogUploadTaskCompat.answer?.tryOnError(error)
    }
}
