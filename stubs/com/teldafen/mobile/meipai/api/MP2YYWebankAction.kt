// Stub: the host's face-verification action interface (com.teldafen.mobile.meipai.api) that the plug-in implements.
package com.teldafen.mobile.meipai.api

import android.content.Context
import com.teldafen.mobile.meipai.verify.FaceInputData
import com.teldafen.mobile.meipai.verify.FaceVerifyResultListener

interface MP2YYWebankAction {
    fun startWbFaceVerifySdk(ctx: Context, inputData: FaceInputData, listener: FaceVerifyResultListener,
                             extendInfo: Map<String, String>)
}
