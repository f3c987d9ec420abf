package com.yy.mobile.plugin.pluginunionmain;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;

import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent;
import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.ent.mobile.mp.log.report.domain.pb.nano.MeiPaiLogReport;
import com.yy.mobile.feedback.repo.LogReportRepository;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat.VideoStreamCompat;
import com.yy.mobile.ui.feedback.FeedBackActivity;
import com.yy.mobile.ui.feedback.LocalFeedbackServer;
import com.yymobile.core.HostCores;
import com.yymobile.core.ICoreManagerBase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Step kinds for feedback, log upload and the server-requested log report (the feedback server runs on 127.0.0.1). */
class FeedbackSteps {
    private static int sentSeen;
    private static int toastsSeen;

    static void register() {
        // the feedback page filled in and submitted: feedback CONTACT CONTENT... (the phone permission granted)
        HostSteps.KINDS.put("feedback", (host, a) -> {
            LocalFeedbackServer.start();
            shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            ((EditText) page.findViewById(R.id.et_feedback_content)).setText(String.join(" ", a.subList(1, a.size())));
            ((EditText) page.findViewById(R.id.et_feedback_contact)).setText(a.get(0));
            page.findViewById(R.id.btn_feedback_submit).performClick();
            received();
        });
        // the feedback server's next answer: feedback-status HTTP_STATUS
        HostSteps.KINDS.put("feedback-status", (host, a) -> LocalFeedbackServer.start().status = Integer.parseInt(a.get(0)));
        // the ent server's answer to the start-up log query: logreport-query CODE|null LOG_DESC
        HostSteps.KINDS.put("logreport-query", (host, a) -> {
            HostCores.EntCore.setResponder(MeiPaiLogReport.StartUpQueryResp.class, req -> {
                MeiPaiLogReport.StartUpQueryResp rsp = new MeiPaiLogReport.StartUpQueryResp();
                rsp.logDesc = a.get(1);
                if (!"null".equals(a.get(0))) {
                    rsp.result = new MeiPaiLogReport.Result();
                    rsp.result.code = Integer.parseInt(a.get(0));
                }
                return rsp;
            });
            HostCores.EntCore.setResponder(MeiPaiLogReport.ReportCallBackResp.class, req -> new MeiPaiLogReport.ReportCallBackResp());
        });
        // the host starts the log report: logreport-init (asks the ent server, uploads when it says so)
        HostSteps.KINDS.put("logreport-init", (host, a) -> {
            LocalFeedbackServer.start();
            LogReportRepository.Companion.getInstance().init();
            received();
        });
        // a named login through the sign-in library: named-login UID (the report is asked for again)
        HostSteps.KINDS.put("named-login", (host, a) -> {
            LocalFeedbackServer.start();
            Magnet.notifyNamedLogin(new LoginSuccessEvent(Long.parseLong(a.get(0))));
            received();
        });
        // a report from the live room: reportlive AID SID SECOND_MIC_UID CONTACT DESCRIPTION...
        HostSteps.KINDS.put("reportlive", (host, a) -> {
            LocalFeedbackServer.start();
            VideoStreamCompat.getInstance().setSecondVideoStreamUid(Long.parseLong(a.get(2)));
            LogReportRepository.Companion.getInstance().reportLive(Long.parseLong(a.get(0)), Long.parseLong(a.get(1)),
                    String.join(" ", a.subList(4, a.size())), a.get(3));
            received();
        });
    }

    /** Prints the upload the feedback server got (if any), then what the plug-in showed and sent to the ent server. */
    private static void received() throws Exception {
        LocalFeedbackServer server = LocalFeedbackServer.start();
        LocalFeedbackServer.Upload upload = server.received.poll(5, TimeUnit.SECONDS);
        if (upload == null) {
            HostExample.print("feedback server: nothing received");
        } else {
            HostExample.print("feedback server received: hdid=" + upload.hdid + " file=" + upload.fileName);
            HostExample.print("  nyy decrypted: " + upload.decryptedNyy());
            HostExample.print("  zip: " + upload.zipEntries());
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            HostExample.print("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = ShadowToast.shownToastCount();
        List<Object> sent = ((HostCores.EntCore) ICoreManagerBase.getEntCore()).sent;
        for (Object req : sent.subList(sentSeen, sent.size())) {
            HostExample.print("ent request sent: " + req.getClass().getSimpleName() + (req instanceof MeiPaiLogReport.NoticeAnchorReq
                    ? " aid=" + ((MeiPaiLogReport.NoticeAnchorReq) req).aid + " " + ((MeiPaiLogReport.NoticeAnchorReq) req).logDesc
                    : " " + req.toString().replace("\n", " ")));
        }
        sentSeen = sent.size();
    }
}
