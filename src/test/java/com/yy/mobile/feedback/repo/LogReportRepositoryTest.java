/*
 * Drives LogReportRepository against a local feedback server and the host's recording ent core.
 * The answer to the startup query decides whether logs are uploaded, and the upload result decides
 * whether a callback request follows. Live reports also send notices to the anchors involved.
 * setUp resets the shared singletons and logs in uid 100; tearDown removes the responders and the
 * second-stream uid so tests do not see each other's state.
 */
package com.yy.mobile.feedback.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent;
import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.ent.mobile.mp.log.report.domain.pb.nano.MeiPaiLogReport;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat.VideoStreamCompat;
import com.yy.mobile.ui.feedback.LocalFeedbackServer;
import com.yy.mobile.ui.feedback.LogUploadTaskCompat;
import com.yymobile.core.CoreManager;
import com.yymobile.core.HostCores;
import com.yymobile.core.ICoreManagerBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LogReportRepositoryTest {
    private LocalFeedbackServer server;
    private HostCores.EntCore ent;

    @Before
    public void setUp() throws Exception {
        // reset is chained onto start so statuses or received requests left by an earlier test are
        // cleared.
        server = LocalFeedbackServer.start().reset();
        Application app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        CoreManager.init(app);
        ent = (HostCores.EntCore) ICoreManagerBase.getEntCore();
        // The ent core records every request sent through it; clearing it lets the counts below
        // start from zero.
        ent.sent.clear();
        // uid 100 is the logged-in user. reportLive compares anchor ids against it, and the notice
        // text quotes it.
        LoginUtil.setLoginedUid(100);
    }

    @After
    public void tearDown() {
        HostCores.EntCore.setResponder(MeiPaiLogReport.StartUpQueryResp.class, null);
        HostCores.EntCore.setResponder(MeiPaiLogReport.ReportCallBackResp.class, null);
        VideoStreamCompat.getInstance().setSecondVideoStreamUid(0);
        LoginUtil.setLoginedUid(0);
    }

    /**
     * In these tests code 1000 leads to an upload, while 999, 0 and a missing result upload
     * nothing. Passing null leaves result unset to cover the missing-result case.
     */
    private static void answerQuery(Integer code) {
        HostCores.EntCore.setResponder(MeiPaiLogReport.StartUpQueryResp.class, req -> {
            MeiPaiLogReport.StartUpQueryResp rsp = new MeiPaiLogReport.StartUpQueryResp();
            rsp.logDesc = "crash on start";
            if (code != null) {
                rsp.result = new MeiPaiLogReport.Result();
                rsp.result.code = code;
            }
            return rsp;
        });
    }

    private <T> List<T> sent(Class<T> type) {
        return ent.sent.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    @Test
    public void serverRequestedReportUploadsThenCallsBack() throws Exception {
        answerQuery(1000);
        // Gives the callback request an empty response so the callback round trip can finish.
        HostCores.EntCore.setResponder(MeiPaiLogReport.ReportCallBackResp.class, req -> new MeiPaiLogReport.ReportCallBackResp());
        LogReportRepository.Companion.getInstance().init();

        assertEquals(Build.MODEL, sent(MeiPaiLogReport.StartUpQueryReq.class).get(0).deviceType);
        assertTrue(server.next().decryptedNyy().contains("\"feedback\":\"自动上报：crash on start\""));
        // The callback is sent after the upload finishes on another path, so the main looper is
        // idled until one is recorded.
        LocalFeedbackServer.idleMainUntil(() -> !sent(MeiPaiLogReport.ReportCallBackReq.class).isEmpty());
        // An automatic report is expected to show no toast.
        assertNull(ShadowToast.getLatestToast());

        // Second half: a named login event must trigger a fresh startup query. The query is
        // answered with code 0 so it does not upload again.
        ent.sent.clear();
        answerQuery(0);
        Magnet.notifyNamedLogin(new LoginSuccessEvent(100));
        assertFalse(sent(MeiPaiLogReport.StartUpQueryReq.class).isEmpty());
    }

    @Test
    public void refusedUploadSendsNoCallback() throws Exception {
        // A 500 status makes the upload fail. server.next below consumes that request, and the
        // test then waits for the failure log line.
        server.status = 500;
        answerQuery(1000);
        LogReportRepository.Companion.getInstance().tryReport();
        server.next();
        LocalFeedbackServer.idleMainUntil(() -> ShadowLog.getLogsForTag(LogUploadTaskCompat.TAG).stream()
                .anyMatch(log -> log.msg.equals("upload failed")));
        assertTrue(sent(MeiPaiLogReport.ReportCallBackReq.class).isEmpty());
    }

    @Test
    public void otherCodeOrNoResultUploadsNothing() throws Exception {
        answerQuery(999);
        LogReportRepository.Companion.getInstance().tryReport();
        answerQuery(null);
        LogReportRepository.Companion.getInstance().tryReport();
        // Nothing reaches the server within a second, and the ent core holds exactly the two
        // startup queries, with no callback and no upload.
        assertNull(server.received.poll(1, TimeUnit.SECONDS));
        assertEquals(2, ent.sent.size());
    }

    @Test
    public void reportLiveUploadsAndNoticesTheAnchorAndSecondMic() throws Exception {
        // A second video stream uid of 300 makes reportLive also notify that co-anchor, after the
        // main anchor 200.
        VideoStreamCompat.getInstance().setSecondVideoStreamUid(300);
        LogReportRepository.Companion.getInstance().reportLive(200, 55, "lag", "qq 1");

        String nyy = server.next().decryptedNyy();
        assertTrue(nyy, nyy.contains("\"feedback\":\"直播间主动上报，备注信息：lag，主播id（200） sid(55)\",\"contactInfo\":\"qq 1\""));
        List<MeiPaiLogReport.NoticeAnchorReq> notices = sent(MeiPaiLogReport.NoticeAnchorReq.class);
        assertEquals(2, notices.size());
        assertEquals(200, notices.get(0).aid);
        assertEquals("主播 （200）sid=55 被用户（100）申请上报日志，用户备注信息：lag", notices.get(0).logDesc);
        assertEquals(300, notices.get(1).aid);
        assertTrue(notices.get(1).logDesc.startsWith("连麦主播 （300）sid=55 被"));
    }

    @Test
    public void reportLiveOfTheAnchorItselfNoticesNobody() throws Exception {
        // The anchor id equals the logged-in uid 100, so no notice is sent. server.next still
        // confirms that the upload itself happened.
        LogReportRepository.Companion.getInstance().reportLive(100, 55, "lag", "");
        server.next();
        assertTrue(sent(MeiPaiLogReport.NoticeAnchorReq.class).isEmpty());
    }
}
