// Stub: the host's face-verification values and listener (com.teldafen.mobile.meipai.verify).
package com.teldafen.mobile.meipai.verify

class FaceInputData(val userName: String, val idNo: String, val agreementNo: String, val openApiAppId: String,
                         val openApiAppVersion: String, val openApiNonce: String, val openApiUserId: String,
                         val openApiSign: String, val keyLicence: String)

class FaceVerifyError(val domain: String?, val code: String?, val desc: String?, val reason: String?)

class FaceVerifyResult(val isSuccess: Boolean, val sign: String?, val liveRate: String?, val similarity: String?,
                            val userImageString: String?, val orderNo: String?, val error: FaceVerifyError)

interface FaceVerifyResultListener {
    fun onFinish(result: FaceVerifyResult)
}
