/*
 * Tests JsSupportWebAcitivity through WebPageDriver, which builds the page from an Intent and
 * exposes its WebView, title bar and injected scripts. open() adds the page url and a "Start"
 * title, plus an optional back style. answers collects every string the page hands to a JS
 * callback. The cases cover title changes, navigation-bar and title-colour JSON, back handling for
 * each back mode, the refresh result, the feedback and skip buttons, JS module calls, and teardown
 * of the WebView.
 */
package com.yy.mobile.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.ISettingClient_onSetPageBackMode_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.feedback.FeedBackActivity;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login;
import com.yy.mobile.ui.webviewutil.WebConfig;
import com.yy.mobile.ui.webviewutil.event.WebCloseButtonSettingEvent;
import com.yy.mobile.util.pref.AccountPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsSupportWebAcitivityTest {
    private static final String URL = "file:///data/page.html";
    /**
     * Each answer arrives already wrapped in single quotes, so one click on item 3 makes the list
     * print as ['{"id":3}'].
     */
    private final List<String> answers = new ArrayList<>();

    private WebPageDriver open(String backStyle) {
        Intent extras = new Intent().putExtra(JsSupportWebAcitivity.WEB_URL, URL)
                .putExtra(JsSupportWebAcitivity.WEB_TITLE, "Start");
        // With a null style no back-style extra is set, so the page keeps its default.
        if (backStyle != null) {
            extras.putExtra(JsSupportWebAcitivity.WEB_PAGE_BACK_STYLE, backStyle);
        }
        return new WebPageDriver(extras);
    }

    /**
     * Both the down and up events are sent, as a real back press would, and then idle lets any
     * back handling posted to the looper run.
     */
    private void back(WebPageDriver d) {
        d.page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        WebPageDriver.idle();
    }

    @Test
    public void thePageLoadsItsUrlAndTakesThePageTitle() {
        WebPageDriver d = open(null);
        assertEquals(URL, shadowOf(d.webView()).getLastLoadedUrl());
        assertEquals("Start", d.titleText());
        // The page's WebChromeClient receives a title, and the page's title replaces the "Start"
        // title from the intent.
        shadowOf(d.webView()).getWebChromeClient().onReceivedTitle(d.webView(), "From page");
        assertEquals("From page", d.titleText());

        RxBus.getDefault().post(new WebCloseButtonSettingEvent(true));
        WebPageDriver.idle();
        assertEquals(View.VISIBLE, d.titleView(R.id.title_close).getVisibility());
        // Showing the close button does not turn on WebConfig's go-back-and-close modal flag.
        assertFalse(WebConfig.getInstance().isEnableGoBackAndCloseModal());
    }

    @Test
    public void setNavigationBarSetsEachItemAndAnswersItsClicks() {
        WebPageDriver d = open(null);
        // Item ids 3, 5 and 7 identify which item a click answers.
        d.page.setNavigationBar("{\"title\":{\"title\":\"Nav\"},\"leftItem\":{\"id\":3},"
                + "\"rightItem\":{\"id\":5,\"title\":\"Share\"},\"androidBackBtn\":{\"id\":7}}", answers::add);
        WebPageDriver.idle();
        assertEquals("Nav", d.titleText());
        assertEquals("Share", ((TextView) d.rightButton(0)).getText().toString());

        // The title back, the right button and the hardware back each answer their own id in that
        // order, and the page stays open because the back presses went to the page.
        d.tapBack();
        d.rightButton(0).performClick();
        back(d);
        assertEquals("['{\"id\":3}', '{\"id\":5}', '{\"id\":7}']", answers.toString());
        assertFalse(d.page.isFinishing());
    }

    @Test
    public void aMalformedNavigationBarParamChangesNothing() {
        WebPageDriver d = open(null);
        // "{title:" does not parse, so the title stays "Start", no callback fires and a back press
        // finishes the page as usual.
        d.page.setNavigationBar("{title:", answers::add);
        assertEquals("Start", d.titleText());
        back(d);
        assertTrue(answers.isEmpty());
        assertTrue(d.page.isFinishing());
    }

    @Test
    public void titleWithBackgroundTakesPlainHexColoursAndKeepsTheOldOnesOtherwise() {
        WebPageDriver d = open(null);
        TextView title = (TextView) d.titleView(R.id.title_text);
        int color = title.getCurrentTextColor();
        // A colour written as "#ff0000" leaves the text colour as it was.
        d.page.setTitleWithBackground("{\"title\":{\"title\":\"Red\",\"titletextcolor\":\"#ff0000\"}}", answers::add);
        assertEquals("Red", d.titleText());
        assertEquals(color, title.getCurrentTextColor());
        d.page.setTitleWithBackground("{\"title\":{\"title\":\"Dark\",\"titletextcolor\":\"112233\","
                + "\"titlebackgroundcolor\":\"ffffff\"}}", answers::add);
        // "112233" without a hash becomes opaque 0xff112233, and "ffffff" becomes 0xffffffff on
        // the divider's parent.
        assertEquals(0xff112233, title.getCurrentTextColor());
        assertEquals(0xffffffff, ((ColorDrawable) ((View) d.titleView(R.id.title_divider).getParent()).getBackground()).getColor());
    }

    @Test
    public void aCallerThatAsksForRefreshGetsOkAsThePageFinishes() {
        // RETURN_REFRESH = 1 makes the page set RESULT_OK when back finishes it.
        WebPageDriver d = new WebPageDriver(new Intent().putExtra(JsSupportWebAcitivity.WEB_URL, URL)
                .putExtra(JsSupportWebAcitivity.RETURN_REFRESH, 1));
        back(d);
        assertTrue(d.page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(d.page).getResultCode());
    }

    @Test
    public void theFeedbackAndSkipButtonsDoWhatTheIntentAsks() {
        WebPageDriver d = new WebPageDriver(new Intent().putExtra(JsSupportWebAcitivity.WEB_URL, URL)
                .putExtra(JsSupportWebAcitivity.USE_PAGE_FEEDBACK, true));
        // Lets main-looper work due within 250 ms run, so that the right button exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("意见反馈", ((TextView) d.rightButton(0)).getText().toString());
        d.rightButton(0).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(d.page).getNextStartedActivity().getComponent().getClassName());

        // From the bind-phone flow the back button is hidden, and the right button finishes the
        // page and raises SkipBindPhoneCount for uid 0 from 0 to 1.
        d = new WebPageDriver(new Intent().putExtra(JsSupportWebAcitivity.WEB_URL, URL)
                .putExtra(JsSupportWebAcitivity.IS_FROM_BIND_PHONE, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.GONE, d.titleView(R.id.title_back).getVisibility());
        d.rightButton(0).performClick();
        assertTrue(d.page.isFinishing());
        assertEquals(1, AccountPref.instance(0).getInt("SkipBindPhoneCount", 0));
    }

    private void backMode(String mode, String lastLayerUrl) {
        // The mode event goes over the plug-in bus, with the last-layer url as its second argument
        // and an empty third.
        PluginBus.INSTANCE.get().post(new ISettingClient_onSetPageBackMode_EventArgs(mode, lastLayerUrl, ""));
    }

    @Test
    public void eachBackStyleDecidesWhatTheBackButtonDoes() {
        WebPageDriver d = open(null);
        // In "exit" mode the title back finishes the page.
        backMode("exit", "");
        d.tapBack();
        assertTrue(d.page.isFinishing());

        d = open(null);
        // In "layer" mode back loads the given last-layer url instead.
        backMode("layer", "file:///data/layer.html");
        d.tapBack();
        assertEquals("file:///data/layer.html", shadowOf(d.webView()).getLastLoadedUrl());

        d = open(null);
        // In "self" mode back runs pageSelfBack() in the page and lets the script decide.
        backMode("self", "");
        d.tapBack();
        WebPageDriver.idle();
        assertEquals("pageSelfBack()", d.lastScript());

        d = open("history");
        // With four history entries, back under the "history" style calls goBack once and keeps
        // the page open.
        for (int i = 0; i < 4; i++) {
            shadowOf(d.webView()).pushEntryToHistory("file:///data/" + i + ".html");
        }
        d.tapBack();
        assertEquals(1, shadowOf(d.webView()).getGoBackInvocations());
        assertFalse(d.page.isFinishing());

        d = open(null);
        // In "goback" mode with the page's own url as the last layer, a back press finishes the
        // page.
        backMode("goback", URL);
        back(d);
        assertTrue(d.page.isFinishing());
    }

    @Test
    public void jsModuleCallsReachTheBindersAndAnswerThePage() throws Exception {
        WebPageDriver d = open(null);
        // invoke returns the module's JSON answer and also calls the named callback with the
        // answer quoted, as the next assertion shows.
        assertEquals("{\"code\":0,\"data\":\"Android\"}", d.invoke("device", "systemName", "{}", "onName"));
        assertEquals("onName('{\"code\":0,\"data\":\"Android\"}')", d.lastScript());
        // An unknown method and an unknown module each answer with their own error string, not a
        // JSON code.
        assertEquals("error:not match the method", d.invoke("device", "noSuchMethod", "{}", ""));
        assertEquals("error:not match the module", d.invoke("nomodule", "systemName", "{}", ""));

        Login login = new Login();
        // The login page answers only once the login-succeed event for uid 42 arrives, and then it
        // answers {"result":1}.
        login.showLoginPage(answers::add, new UiJsParam(d.page, d.page.getmFragment().getUIDelegate()), "{}");
        RxBus.getDefault().post(new IAuthClient_onLoginSucceed_EventArgs(42));
        WebPageDriver.idle();
        assertEquals("['{\"result\":1}']", answers.toString());
        login.release();

        android.webkit.WebView webView = d.webView();
        // Destroying the activity destroys its WebView and removes the JS interface, so the page
        // can no longer reach the binders.
        d.controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(shadowOf(webView).getJavascriptInterface(com.yy.mobile.ui.sharpgirls.WebViewFragment.JS_API_INTERFACE));
    }
}
