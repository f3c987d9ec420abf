// Stand-in for the face-verification SDK (com.webank.facelight): no camera and no server. init answers the
// login listener and startWbFaceVeirifySdk answers a result; both fail unless answerLogin/answerVerify set otherwise.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbFaceError NO_SDK = new WbFaceError("WBFaceErrorDomainStandIn", "-1",
            "no face-verification SDK here", "stand-in");
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private boolean loginSucceeds = false;
    private WbFaceError loginError = NO_SDK;
    private WbFaceVerifyResult verifyResult = new WbFaceVerifyResult(false, "", "", "", "", "", NO_SDK);

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Stand-in control: how the next logins answer (error is handed to onLoginFailed when not succeeding). */
    public void answerLogin(boolean succeeds, WbFaceError error) {
        loginSucceeds = succeeds;
        loginError = error;
    }

    /** Stand-in control: the result the next verifications answer (may be null). */
    public void answerVerify(WbFaceVerifyResult result) {
        verifyResult = result;
    }

    public void init(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        if (loginSucceeds && data != null && data.getSerializable("inputData") != null) {
            listener.onLoginSuccess();
        } else {
            listener.onLoginFailed(loginError);
        }
    }

    /**
     * The listener is called at once on this thread; the real SDK first opens its verification
     * screen.
     */
    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        listener.onFinish(verifyResult);
    }

    /** The verification's input; this stand-in verifies no one, so it keeps none of it. */
    public static class InputData implements Serializable {
        public InputData(String userName, String idType, String idNo, String agreementNo, String openApiAppId,
                         String openApiAppVersion, String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
        }
    }
}
