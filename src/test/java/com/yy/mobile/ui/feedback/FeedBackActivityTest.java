/*
 * Drives the feedback screen end to end against LocalFeedbackServer. Each test fills the content
 * and contact fields, taps submit, and checks the progress dialog, the toasts and, when an upload
 * happens, the decrypted nyy text the server received. Setup resets the shared server to an empty
 * queue and a 200 status, so one test's uploads or status never leak into the next. The
 * phone-state permission picks the path: when it is granted, long enough content is uploaded; when
 * it is not, the screen only toasts and asks for it.
 */
package com.yy.mobile.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.EditText;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yymobile.core.CoreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private LocalFeedbackServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalFeedbackServer.start().reset();
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        CoreManager.init(app);
    }

    /**
     * Builds a fresh, resumed activity on each call, so every submission starts from an empty
     * screen; the contact stays fixed and only the content varies.
     */
    private FeedBackActivity submit(String content) {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText(content);
        ((EditText) activity.findViewById(R.id.et_feedback_contact)).setText("qq 12345");
        activity.findViewById(R.id.btn_feedback_submit).performClick();
        return activity;
    }

    @Test
    public void submitSendsFeedbackAndReportsTheOutcome() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        FeedBackActivity activity = submit("  screen goes black ");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // next() waits up to 20 seconds for the upload, so the nyy assertions run only after the
        // request reached the server; the prefix check pins the JSON envelope and its field order.
        String nyy = server.next().decryptedNyy();
        assertTrue(nyy, nyy.startsWith("{\"appId\":\"union-main\",\"sign\":\"\",\"data\":{"));
        // The content arrives with its leading spaces gone, followed by the date suffix;
        // getMonth() is shifted by one, so for March, where it returns 2, the expected text
        // carries 3.
        assertTrue(nyy, nyy.contains("\"feedback\":\"screen goes black 用户填写的问题时间：" + activity.getYear() + "年"
                + (activity.getMonth() + 1) + "月"));
        assertTrue(nyy, nyy.contains("\"contactInfo\":\"qq 12345\""));
        // The success toast follows the reply, which comes back on another thread, so the main
        // looper is pumped until the toast appears before the thanks toast and the closed dialog
        // are checked.
        LocalFeedbackServer.idleMainUntil(() -> ShadowToast.showedToast("反馈提交成功"));
        assertTrue(ShadowToast.showedToast("感谢您的反馈"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedUploadToastsTheFailureAndNoThanks() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A 503 makes the server answer with code -1, which the screen must report as an upload
        // failure.
        server.status = 503;
        submit("screen goes black");
        // Taking the upload proves the request was still sent; the dialog closing marks the end of
        // the failure path.
        server.next();
        LocalFeedbackServer.idleMainUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.showedToast("反馈上传失败，请稍后重试"));
        assertFalse(ShadowToast.showedToast("感谢您的反馈"));
    }

    @Test
    public void shortContentOnlyToasts() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Trimmed, the content is four characters, below the five-character minimum, so only a
        // toast shows and no dialog opens.
        submit(" four ");
        assertEquals("填写字数需大于等于5", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutPhonePermissionOnlyToastsAndAsks() {
        // No permission is granted here, so submit only toasts and requests READ_PHONE_STATE
        // without opening the dialog.
        FeedBackActivity activity = submit("screen goes black");
        assertEquals("反馈异常，需要您的手机识别码权限，请前往设置打开", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
