/*
 * Each test opens a page through WebPageDriver and calls invoke(module, method, paramJson,
 * callbackName). It then checks the string invoke returns and the last script run on the page,
 * which wraps the answer as callbackName('answer'). Answers are JSON with code 0 for success or -1
 * for failure, plus an optional msg and data. Some tests change static state (login uid, flavour
 * property, EntCore responder, pay outcome), and tearDown puts all of it back. The last test
 * bypasses the page and calls the generated binder directly with a delegate, showing that
 * cross-process calls run on the activity the delegate supplies.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.pay.PayComponentDelegation;
import com.yy.mobile.photoselect.PhotoSelectActivity;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.plugin.pluginunionmain.ui$$Binder;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.common.WebPageDriver;
import com.yy.mobile.util.javascript.ResultData;
import com.yymobile.core.HostCores;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The ui module's handlers, called through the page's JS interface the way a page script calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class UiModuleHandlersTest {
    /**
     * The script a callback named cb receives for a bare success answer.
     */
    private static final String OK = "cb('{\"code\":0}')";

    private WebPageDriver open() {
        // the plug-in's start tracks the page in front, which calls without a context act on
        GlobalActivityManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        // The title extra gives the title bar its starting text "Start", which
        // aMalformedParamAnswersAnError expects to stay unchanged.
        return new WebPageDriver(new Intent().putExtra(JsSupportWebAcitivity.WEB_URL, "file:///data/page.html")
                .putExtra(JsSupportWebAcitivity.WEB_TITLE, "Start"));
    }

    private static Intent nextStarted() {
        // Screens started through the application rather than the page are read here; each read
        // takes one intent off Robolectric's queue, so null means nothing more was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        LoginUtil.setLoginedUid(0);
        System.clearProperty(Spdt.FLAVOR_PROPERTY);
        HostCores.EntCore.setResponder(ResultData.class, null);
        // Restores the outcome code -1 "unpaid" that payGoesToThePayServiceAndAnswersWhatItSaid
        // expects on its first call.
        PayComponentDelegation.getInstances().setOutcome(new PayComponentDelegation.PayResult(-1, "unpaid"));
    }

    @Test
    public void pageCallsChangeTheTitleBarAndThePage() throws Exception {
        WebPageDriver d = open();
        // invoke both returns the answer and runs it through the named callback.
        assertEquals("{\"code\":0}", d.invoke("ui", "setNavigationBarTitle", "{\"title\":\"Hello\"}", "cb"));
        assertEquals("Hello", d.titleText());
        assertEquals(OK, d.lastScript());
        d.invoke("ui", "hideBackBtn", "{}", "cb");
        // hideBackBtn hides the title bar's back button with GONE.
        assertEquals(View.GONE, d.titleView(R.id.title_back).getVisibility());
        d.invoke("ui", "toast", "{\"message\":\"Saved\"}", "cb");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        d.invoke("ui", "closeWebPage", "{}", "cb");
        assertTrue(d.page.isFinishing());
    }

    @Test
    public void navigationCallsOpenTheirScreens() throws Exception {
        WebPageDriver d = open();
        // cross-process handlers run through the page's JsMethodDelegate, so the binder itself answers nothing
        assertNull(d.invoke("ui", "toJSSupportedWebView", "{\"url\":\"https://127.0.0.1/next\"}", "cb"));
        assertEquals("https://127.0.0.1/next", nextStarted().getStringExtra(JsSupportWebAcitivity.WEB_URL));
        assertEquals(OK, d.lastScript());

        // An empty callback name, since only whether a screen opens is checked.
        d.invoke("ui", "startCertifyActivity", "{}", "");
        assertNull("the default flavour has no certification", nextStarted());
        // With the flavour property set to MEIPAI the certify page opens as a web page whose URL
        // carries the meipai appid; tearDown clears the property.
        System.setProperty(Spdt.FLAVOR_PROPERTY, "MEIPAI");
        d.invoke("ui", "startCertifyActivity", "{}", "");
        assertTrue(nextStarted().getStringExtra(JsSupportWebAcitivity.WEB_URL).contains("appid=certify-meipai"));
    }

    @Test
    public void queriesAnswerTheCallback() throws Exception {
        LoginUtil.setLoginedUid(42);
        WebPageDriver d = open();
        d.invoke("ui", "miuid", "{}", "cb");
        // miuid answers the uid set at the start, 42, as data.
        assertEquals("cb('{\"code\":0,\"data\":42}')", d.lastScript());
        DisplayMetrics metrics = d.page.getResources().getDisplayMetrics();
        // getScreenSizePX answers the display metrics of the page's resources, in pixels.
        JSONObject size = new JSONObject(d.invoke("ui", "getScreenSizePX", "{}", "cb")).getJSONObject("data");
        assertEquals(metrics.widthPixels, size.getInt("width"));
        assertEquals(metrics.heightPixels, size.getInt("height"));
        d.invoke("ui", "switchShakeService", "{}", "cb");
        assertEquals("cb('{\"code\":0,\"data\":true}')", d.lastScript());

        // The responder answers each ResultData request to EntCore with the query's method and
        // param joined by a space, so the callback shows what the handler forwarded.
        HostCores.EntCore.setResponder(ResultData.class, req -> {
            ResultData answer = new ResultData();
            answer.data = ((EntJsQuery) req).method + " " + ((EntJsQuery) req).param;
            return answer;
        });
        d.invoke("ui", "queryDailyCommission", "{\"day\":1}", "cb");
        // The param reaches the core as unchanged text, so its quotes are escaped once inside the
        // data string and again in this Java literal.
        assertEquals("cb('{\"code\":0,\"data\":\"queryDailyCommission {\\\"day\\\":1}\"}')", d.lastScript());
    }

    @Test
    public void aPhotoCallCropsACameraShotAndAnswersItsPath() throws Exception {
        WebPageDriver d = open();
        // cutSize 1 starts the photo page for a result, with the from-camera flag set.
        d.invoke("ui", "openCameraOrAlbum", "{\"cutSize\":1}", "cb");
        Intent crop = shadowOf(d.page).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(crop.getBooleanExtra(PhotoSelectActivity.KEY_FROM_CAMERA, false));
        // the crop page sends its file with RESULT_CANCELED
        shadowOf(d.page).receiveResult(crop, Activity.RESULT_CANCELED,
                new Intent().putExtra("take_pic_local_path_key", "/data/clip_1.jpg"));
        // After idle, the path from the result intent is answered as data.
        WebPageDriver.idle();
        assertEquals("cb('{\"code\":0,\"data\":\"/data/clip_1.jpg\"}')", d.lastScript());

        d.invoke("ui", "openCameraOrAlbumForUrl", "{}", "cb2");
        // A cancelled result with no intent answers code -1 "cancelled" to the second callback,
        // cb2.
        shadowOf(d.page).receiveResult(shadowOf(d.page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        WebPageDriver.idle();
        assertEquals("cb2('{\"code\":-1,\"msg\":\"cancelled\"}')", d.lastScript());
    }

    @Test
    public void payGoesToThePayServiceAndAnswersWhatItSaid() throws Exception {
        WebPageDriver d = open();
        d.invoke("ui", "payByAli", "{\"orderId\":\"o1\"}", "cb");
        // The outcome set in tearDown, -1 "unpaid", is answered with the orderId as data.
        assertEquals("cb('{\"code\":-1,\"msg\":\"unpaid\",\"data\":\"o1\"}')", d.lastScript());
        PayComponentDelegation.getInstances().setOutcome(new PayComponentDelegation.PayResult(0, "paid"));
        d.invoke("ui", "onUnionPayByH5OrderId", "{}", "cb");
        // onUnionPayByH5OrderId answers the whole param text, "{}", as data together with the new
        // outcome.
        assertEquals("cb('{\"code\":0,\"msg\":\"paid\",\"data\":\"{}\"}')", d.lastScript());
    }

    @Test
    public void previewPhotoIsUnsupported() throws Exception {
        WebPageDriver d = open();
        d.invoke("ui", "previewPhoto", "{\"photos\":[]}", "cb");
        // previewPhoto answers -1 "unsupported" even for a well-formed photos param.
        assertEquals("cb('{\"code\":-1,\"msg\":\"unsupported\"}')", d.lastScript());
    }

    @Test
    public void aCallWithoutCallbackOnlyReturnsItsAnswer() throws Exception {
        LoginUtil.setLoginedUid(7);
        WebPageDriver d = open();
        // With an empty callback name no script runs, so the answer only comes back from invoke.
        assertEquals("{\"code\":0,\"data\":7}", d.invoke("ui", "miuid", "{}", ""));
        assertNull(d.lastScript());
    }

    @Test
    public void aMalformedParamAnswersAnError() throws Exception {
        WebPageDriver d = open();
        // Text that is not JSON answers code -1 both as the return value and through the callback,
        // and the title keeps "Start".
        assertEquals("{\"code\":-1}", d.invoke("ui", "setNavigationBarTitle", "not json", "cb"));
        assertEquals("cb('{\"code\":-1}')", d.lastScript());
        assertEquals("Start", d.titleText());
    }

    @Test
    public void aCrossProcessCallRunsOnTheDelegatesActivity() {
        Activity activity = open().page;
        List<String> answers = new ArrayList<>();
        ui$$Binder binder = new ui$$Binder();
        binder.inject();
        // The delegate receives the method object and runs it on the page's activity, recording
        // "delegate" first so the order of events can be checked.
        BaseCrossProcessApiParam param = new BaseCrossProcessApiParam(null, method -> {
            answers.add("delegate");
            method.onExecuteJsMethod(activity);
        });
        // invoke returns null; the list shows that the delegate ran before the answer, quoted
        // JSON, reached the callback.
        assertNull(binder.invoke("gotoBrowser", "{\"url\":\"https://127.0.0.1/b\"}", answers::add, param));
        assertEquals("[delegate, '{\"code\":0}']", answers.toString());
        Intent chooser = nextStarted();
        // gotoBrowser starts a chooser that wraps an intent whose data is the given URL.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://127.0.0.1/b", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }
}
