package com.yy.mobile.plugin.pluginunionmain;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.common.WebPageDriver;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.CommonTitleFragment;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.pref.AccountPref;
import com.yymobile.core.live.gson.RightBtnInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The web page step kinds of the host example: the JS-capable page opened on a local HTML file, and the calls a
 * page script makes through its two JavaScript interfaces (module API and WebViewJavascriptBridge).
 */
public class WebPageSteps {
    private static WebPageDriver sPage;
    private static File sFile;
    private static int sCallbackSeq;
    private static String sLastToast;

    static void register() {
        // open the page as NavigationUtils does, on a local HTML file: webpage FILE extras...
        HostSteps.KINDS.put("webpage", (host, a) -> {
            sFile = new File(a.get(0)).getAbsoluteFile();
            NavigationUtils.toJSSupportedWebView(host.activity(), "file://" + sFile.getPath());
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            HostSteps.extras(intent, a.subList(1, a.size()));
            sPage = new WebPageDriver(Robolectric.buildActivity(JsSupportWebAcitivity.class, intent).setup());
            HostExample.print("page opened: " + shadowOf(sPage.webView()).getLastLoadedUrl());
            state();
        });
        // the renderer's part of a page load: page started/finished, and the HTML's <title> received
        pageKind("pageload", a -> {
            shadowOf(sPage.webView()).performSuccessfulPageLoadClientCallbacks();
            sPage.page.getmFragment().setUrl(shadowOf(sPage.webView()).getLastLoadedUrl());
            WebPageDriver.idle();
            Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(new String(Files.readAllBytes(sFile.toPath()), StandardCharsets.UTF_8));
            if (m.find()) {
                shadowOf(sPage.webView()).getWebChromeClient().onReceivedTitle(sPage.webView(), m.group(1));
            }
        });
        // a module call of the page script: js MODULE METHOD JSON [CALLBACK]
        pageKind("js", a -> HostExample.print("answer: " + sPage.invoke(a.get(0), a.get(1), a.get(2), a.size() > 3 ? a.get(3) : "")));
        // a WebViewJavascriptBridge call of the page script: bridge HANDLER [JSON]
        pageKind("bridge", a -> sPage.send("{\"handlerName\":\"" + a.get(0) + "\",\"data\":" + (a.size() > 1 ? a.get(1) : "null")
                + ",\"callbackId\":\"cb" + (++sCallbackSeq) + "\"}"));
        // a title bar method of the page (IJsSupportWebApi) with a page callback: webapi METHOD [JSON]
        pageKind("webapi", a -> {
            IApiModule.IJSCallback callback = r -> HostExample.print("page callback: " + r);
            if (a.size() == 1) {
                JsSupportWebAcitivity.class.getMethod(a.get(0)).invoke(sPage.page);
            } else if (a.get(0).equals("setNavigationBarTitle")) {
                sPage.page.setNavigationBarTitle(a.get(1));
            } else {
                JsSupportWebAcitivity.class.getMethod(a.get(0), String.class, IApiModule.IJSCallback.class).invoke(sPage.page, a.get(1), callback);
            }
        });
        // the user on the title bar and keys: tap back|close|right INDEX, key back
        pageKind("tap", a -> {
            if (a.get(0).equals("back")) {
                sPage.tapBack();
            } else if (a.get(0).equals("right")) {
                sPage.rightButton(Integer.parseInt(a.get(1))).performClick();
            } else {
                sPage.titleView(R.id.title_close).performClick();
            }
        });
        pageKind("key", a -> {
            sPage.page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            sPage.page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        });
        // the user presses a button of the dialog on screen: dialog positive|negative|neutral
        pageKind("dialog", a -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(a.get(0).equals("positive") ? AlertDialog.BUTTON_POSITIVE
                    : a.get(0).equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL).performClick();
        });
        // time passing on the main thread: later MILLIS
        pageKind("later", a -> shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(a.get(0)))));
        // the bind-phone skips counted for the signed-in user: skipcount
        HostSteps.KINDS.put("skipcount", (host, a) -> HostExample.print("bind-phone skips of uid " + LoginUtil.getUid() + ": "
                + AccountPref.instance(LoginUtil.getUid()).getInt("SkipBindPhoneCount", 0)));
        // what the page shows now: page
        pageKind("page", a -> { });
        // the page closed by its host: webpage-close
        pageKind("webpage-close", a -> sPage.controller.pause().stop().destroy());
    }

    private interface PageKind {
        void run(java.util.List<String> args) throws Exception;
    }

    /** A kind acting on the open page, printing what the page shows afterwards. */
    private static void pageKind(String name, PageKind kind) {
        HostSteps.KINDS.put(name, (host, a) -> {
            kind.run(a);
            WebPageDriver.idle();
            state();
        });
    }

    private static void state() {
        CommonTitleFragment title = sPage.title();
        if (title == null || sPage.webView() == null) {
            HostExample.print("page: closed");
            return;
        }
        View back = sPage.titleView(R.id.title_back);
        String text = sPage.titleText();
        StringBuilder sb = new StringBuilder("page: title=").append(text.isEmpty() ? null : text)
                .append(" back=").append(back.getVisibility() == View.VISIBLE ? (back.isEnabled() ? "shown" : "disabled") : "hidden")
                .append(" close=").append(sPage.titleView(R.id.title_close).getVisibility() == View.VISIBLE).append(" right=[");
        ViewGroup right = (ViewGroup) sPage.titleView(R.id.title_right_layout);
        for (int i = 0; i < right.getChildCount(); i++) {
            Object info = right.getChildAt(i).getTag();
            sb.append(info instanceof RightBtnInfo ? ((RightBtnInfo) info).title : "image").append(';');
        }
        sb.append("] url=").append(sPage.page.getmFragment().getCurrentUrl()).append(" finishing=").append(sPage.page.isFinishing());
        HostExample.print(sb.toString());
        if (sPage.lastScript() != null) {
            HostExample.print("page script: " + sPage.lastScript());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            HostExample.print("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(sLastToast)) {
            HostExample.print("toast: " + toast);
        }
        sLastToast = toast;
    }
}
