/*
 * Checks that the ui module's submitFeedBack handler uploads a page's feedback to a local feedback
 * server, and that it uploads nothing when the param cannot be parsed. setUp resets the server and
 * hands the application to BasicConfig and CoreManager before any page or handler runs.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.common.WebPageDriver;
import com.yy.mobile.ui.feedback.LocalFeedbackServer;
import com.yymobile.core.CoreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SubmitFeedBackTest {
    private LocalFeedbackServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // reset drops requests left from earlier tests, so next() and poll() only see this test's
        // upload.
        server = LocalFeedbackServer.start().reset();
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        CoreManager.init(app);
    }

    @Test
    public void pageFeedbackIsUploaded() throws Exception {
        WebPageDriver page = new WebPageDriver(new Intent().putExtra(JsSupportWebAcitivity.WEB_URL, "file:///data/page.html"));
        page.invoke("ui", "submitFeedBack", "{\"content\":\"page is blank\",\"contact\":\"tel 1\",\"timestamp\":\"1700000000000\"}", "cb");
        // The upload's nyy field is read decrypted; content arrives as feedback and contact as
        // contactInfo.
        String nyy = server.next().decryptedNyy();
        assertTrue(nyy, nyy.contains("\"feedback\":\"page is blank\",\"contactInfo\":\"tel 1\""));
    }

    @Test
    public void malformedParamUploadsNothing() throws Exception {
        // A timestamp that is not a number makes invoke return null, and the one-second poll then
        // shows that no request reached the server.
        assertNull(new SubmitFeedBack().invoke("{\"content\":\"x\",\"timestamp\":\"soon\"}", app));
        assertNull(server.received.poll(1, TimeUnit.SECONDS));
    }
}
