/*
 * Bridges a face-verification request into the WeBank cloud face SDK and reports back through the
 * caller's FaceVerifyResultListener. Work is posted to the Android main thread. There, the
 * caller's input is mapped into the SDK's InputData and a bundle, the SDK is initialised, and
 * verification starts only after login succeeds. Login failure, a null verify result and a
 * finished verification each end in a single listener.onFinish call, with empty strings for any
 * missing fields.
 */
package com.yy.mobile.union

import android.content.Context
import android.os.Bundle

import com.teldafen.mobile.meipai.api.MP2YYWebankAction
import com.teldafen.mobile.meipai.verify.FaceInputData
import com.teldafen.mobile.meipai.verify.FaceVerifyError
import com.teldafen.mobile.meipai.verify.FaceVerifyResult
import com.teldafen.mobile.meipai.verify.FaceVerifyResultListener
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.contants.WbFaceVerifyResult
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.tools.WbCloudFaceVerifySdk.InputData
import com.webank.facelight.ui.FaceVerifyStatus.Mode
import com.yy.mobile.util.log.MLog

import io.reactivex.android.schedulers.AndroidSchedulers

class MP2YYWebankActionImpl : MP2YYWebankAction {
    override fun startWbFaceVerifySdk(
            ctx: Context,
            inputData: FaceInputData,
            listener: FaceVerifyResultListener,
            extendInfo: Map<String, String>)
    {
        // SDK calls always run on the main thread whatever the caller's thread, and this method
        // returns before verification finishes.
        AndroidSchedulers.mainThread().scheduleDirect {

            // Fields are passed in order from the caller's data, except the second argument, which
            // is fixed to "01", and the mode, which is fixed to REFLECTION.
            val webankInputData = InputData(inputData.userName,
                    "01",
                    inputData.idNo,
                    inputData.agreementNo,
                    inputData.openApiAppId,
                    inputData.openApiAppVersion,
                    inputData.openApiNonce,
                    inputData.openApiUserId,
                    inputData.openApiSign,
                    Mode.REFLECTION,
                    inputData.keyLicence)

            // The SDK reads the input under the "inputData" key, and this session turns video
            // upload on and video check off.
            val data = Bundle()
            data.putSerializable("inputData", webankInputData)
            data.putBoolean("videoUpload", true)
            data.putBoolean("videoCheck", false)

            // init performs the SDK login first, and verification can start only from its success
            // callback.
            WbCloudFaceVerifySdk.getInstance().init(ctx, data, object : WbCloudFaceVeirfyLoginListner {
                override fun onLoginSuccess() {
                    //开始刷脸验证
                    MLog.info(TAG, "onLoginSuccess!")

                    WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(ctx, object : WbCloudFaceVeirfyResultListener {
                        override fun onFinish(result: WbFaceVerifyResult?) {

                            when{
                                // A null result is reported as a failure with all fields empty.
                                // The return skips the general report below, so the listener is
                                // called only once.
                                result == null ->{
                                    MLog.info(TAG, "sdk返回error为空！")
                                    listener.onFinish(FaceVerifyResult(false, "",
                                            "", "", "", "",
                                            FaceVerifyError("", "",
                                                    "", "")) )
                                    return
                                }
                                result.isSuccess ->{
                                    MLog.info(TAG, "刷脸成功! Sign=" + result.sign +
                                            "; liveRate=" + result.liveRate +
                                            "; similarity=" + result.similarity)
                                }
                                else ->{
                                    MLog.info(TAG, "刷脸失败！domain=" + result.error?.domain
                                            + " ;code= " + result.error?.code
                                            + " ;desc=" + result.error?.desc
                                            + ";reason=" + result.error?.reason)
                                }
                            }

                            // Both successful and failed verifications reach here. Each error
                            // field falls back to an empty string when the SDK gives no error
                            // object.
                            listener.onFinish(FaceVerifyResult(result.isSuccess, result.sign,
                                    result.liveRate, result.similarity, result.userImageString, result.orderNo,
                                    FaceVerifyError(result.error?.domain ?: "", result.error?.code ?: "",
                                    result.error?.desc ?: "", result.error?.reason ?: ""))
                            )
                        }
                    })
                }

                // A login failure never starts verification. It is reported as failed, using the
                // SDK's error fields when an error is given and all-empty fields otherwise.
                override fun onLoginFailed(error: WbFaceError?) {
                    //登录失败
                    MLog.info(TAG, "onLoginFailed!")
                    when{
                        error == null ->{
                            MLog.info(TAG, "sdk返回error为空！")
                            listener.onFinish(FaceVerifyResult(false, "", "", "", "", "",
                                    FaceVerifyError("", "", "", "")) )
                        }
                        else ->{
                            MLog.info(TAG, "登录失败！domain=" + error.domain
                                    + " ;code= " + error.code + " ;desc=" + error.desc
                                    + ";reason=" + error.reason)

                            listener.onFinish(FaceVerifyResult(false, "", "", "", "", "",
                                    FaceVerifyError(error.domain, error.code, error.desc, error.reason)) )
                        }
                    }
                }
            })
        }
    }

    companion object {
        const val TAG = "MP2YYWebankAction"
    }
}
