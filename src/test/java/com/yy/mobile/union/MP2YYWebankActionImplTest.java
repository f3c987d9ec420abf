/*
 * Checks how MP2YYWebankActionImpl turns the face-verify SDK's login and verify answers into the
 * FaceVerifyResult it hands to the host's callback. Each test first sets what the shared SDK
 * instance answers, then verify() starts a verification, idles the main looper and collects one
 * line per callback. The lines show a missing error or result reported with empty strings, and one
 * callback per run in each case checked.
 */
package com.yy.mobile.union;

import static org.junit.Assert.assertEquals;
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
    /**
     * One SDK error reused by the failing cases; its domain, code, desc and reason appear in that
     * order after the slash.
     */
    private static final WbFaceError ERROR = new WbFaceError("domain", "66660004", "desc", "reason");
    private final WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();

    /** The results the host heard, each as "success sign liveRate similarity image order / domain code desc reason". */
    private List<String> verify() {
        final List<String> results = new ArrayList<>();
        FaceInputData input = new FaceInputData("name", "id", "order-1", "app", "1.0.0", "nonce", "user", "sign",
                "licence");
        new MP2YYWebankActionImpl().startWbFaceVerifySdk(RuntimeEnvironment.getApplication(), input, r -> {
            FaceVerifyError e = r.getError();
            // Each result and its error are flattened into one line, so a whole result compares as
            // a single string.
            results.add(r.isSuccess() + " " + r.getSign() + " " + r.getLiveRate() + " " + r.getSimilarity() + " "
                    + r.getUserImageString() + " " + r.getOrderNo() + " / " + e.getDomain() + " " + e.getCode() + " "
                    + e.getDesc() + " " + e.getReason());
        }, Collections.<String, String>emptyMap());
        // Idling runs main-thread posts, so the callback has fired before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @Test
    public void aSuccessfulVerificationReportsTheSdkResult() {
        sdk.answerLogin(true, null);
        sdk.answerVerify(new WbFaceVerifyResult(true, "sig", "99", "88", "img", "order-1", null));
        // On success the error object is present but empty, so its four fields print as empty
        // strings.
        assertEquals(Collections.singletonList("true sig 99 88 img order-1 /    "), verify());
    }

    @Test
    public void aFailedLoginReportsItsErrorOrAnEmptyOne() {
        sdk.answerLogin(false, ERROR);
        // A failed login gives empty, not null, sign, rates, image and order, with the SDK's error
        // fields copied in.
        assertEquals(Collections.singletonList("false      / domain 66660004 desc reason"), verify());

        sdk.answerLogin(false, null);
        // With no login error given, the error fields come out empty too.
        assertEquals(Collections.singletonList("false      /    "), verify());
    }

    @Test
    public void aFailedOrMissingSdkResultIsReportedOnce() {
        sdk.answerLogin(true, null);
        sdk.answerVerify(new WbFaceVerifyResult(false, null, null, null, null, "order-1", ERROR));
        // A failed verify keeps the SDK result's null fields and its order number and copies its
        // error.
        assertEquals(Collections.singletonList("false null null null null order-1 / domain 66660004 desc reason"), verify());

        sdk.answerVerify(null);
        // A null verify result is reported as a failure with every field empty.
        assertEquals(Collections.singletonList("false      /    "), verify());
    }
}
