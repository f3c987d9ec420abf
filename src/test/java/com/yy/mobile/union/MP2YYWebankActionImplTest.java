package com.yy.mobile.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.teldafen.mobile.meipai.verify.FaceInputData;
import com.teldafen.mobile.meipai.verify.FaceVerifyError;
import com.teldafen.mobile.meipai.verify.FaceVerifyResult;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MP2YYWebankActionImplTest {
    private static final WbFaceError ERROR = new WbFaceError("domain", "66660004", "desc", "reason");
    private static final FaceVerifyError NO_ERROR = new FaceVerifyError("", "", "", "");
    private final WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();

    private List<FaceVerifyResult> verify() {
        final List<FaceVerifyResult> results = new ArrayList<>();
        FaceInputData input = new FaceInputData("name", "id", "order-1", "app", "1.0.0", "nonce", "user", "sign",
                "licence");
        new MP2YYWebankActionImpl().startWbFaceVerifySdk(RuntimeEnvironment.getApplication(), input, results::add,
                Collections.<String, String>emptyMap());
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @Test
    public void aSuccessfulVerificationReportsTheSdkResult() {
        sdk.answerLogin(true, null);
        sdk.answerVerify(new WbFaceVerifyResult(true, "sig", "99", "88", "img", "order-1", null));

        List<FaceVerifyResult> results = verify();

        assertEquals(Collections.singletonList(new FaceVerifyResult(true, "sig", "99", "88", "img", "order-1",
                NO_ERROR)), results);
        WbCloudFaceVerifySdk.InputData sent = (WbCloudFaceVerifySdk.InputData) sdk.getLastInit()
                .getSerializable("inputData");
        assertEquals("order-1", sent.agreementNo);
        assertTrue(sdk.getLastInit().getBoolean("videoUpload"));
        assertFalse(sdk.getLastInit().getBoolean("videoCheck"));
    }

    @Test
    public void aFailedLoginReportsItsErrorOrAnEmptyOne() {
        sdk.answerLogin(false, ERROR);
        assertEquals(Collections.singletonList(new FaceVerifyResult(false, "", "", "", "", "",
                new FaceVerifyError("domain", "66660004", "desc", "reason"))), verify());

        sdk.answerLogin(false, null);
        assertEquals(Collections.singletonList(new FaceVerifyResult(false, "", "", "", "", "", NO_ERROR)), verify());
    }

    @Test
    public void aFailedOrMissingSdkResultIsReportedOnce() {
        sdk.answerLogin(true, null);
        sdk.answerVerify(new WbFaceVerifyResult(false, null, null, null, null, "order-1", ERROR));
        assertEquals(Collections.singletonList(new FaceVerifyResult(false, null, null, null, null, "order-1",
                new FaceVerifyError("domain", "66660004", "desc", "reason"))), verify());

        sdk.answerVerify(null);
        assertEquals(Collections.singletonList(new FaceVerifyResult(false, "", "", "", "", "", NO_ERROR)), verify());
    }
}
