/*
 * Checks which intents NavigationUtils starts from a plain Robolectric activity, reading them back
 * in call order from the shadow's queue of started activities. The web page overloads are checked
 * extra by extra, including which extras stay absent. The other tests cover null contexts, the
 * bind-phone URL, the main tab through the registered navigation API, URI routes, and action
 * routes to a plugin or the host. Each next() consumes one started intent, so calls and reads must
 * stay in the same order.
 */
package com.yy.mobile.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.yy.android.small.Small;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.model.store.action.HostState_MainActivityClassAction;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.ylink.bridge.NavigationUtilApiImpl;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.yymobile.core.UriProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NavigationUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A bare Activity is enough, because only the intents it is asked to start are inspected.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent next() {
        // Removes the intent from the shadow's queue and returns null once every started intent
        // has been read.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void webPageOverloadsSetTheirExtras() {
        // The one-argument form rewrites http to https, sets feature 0x11 and page-title mode, and
        // leaves the other optional extras out.
        NavigationUtils.toJSSupportedWebView(activity, "http://127.0.0.1/a");
        Intent intent = next();
        assertEquals(JsSupportWebAcitivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://127.0.0.1/a", intent.getStringExtra("yyweburl"));
        assertEquals(0x11, intent.getIntExtra("webviewFeature", 0));
        assertTrue(intent.getBooleanExtra("usepagetitle", false));
        assertFalse(intent.hasExtra("yywebtitle") || intent.hasExtra("disableRefresh") || intent.hasExtra("autoFinish")
                || intent.hasExtra("usefeedback") || intent.hasExtra("state_color"));

        // Flag extras such as disableRefresh are stored as strings equal to their own key names,
        // and usepagetitle follows the false argument.
        NavigationUtils.toJSSupportedWebView(activity, "u", "T", false, true, true);
        intent = next();
        assertEquals("T", intent.getStringExtra("yywebtitle"));
        assertFalse(intent.getBooleanExtra("usepagetitle", true));
        assertEquals("disableRefresh", intent.getStringExtra("disableRefresh"));
        assertEquals("autoFinish", intent.getStringExtra("autoFinish"));

        NavigationUtils.toFeedBack("u", activity);
        assertTrue(next().getBooleanExtra("usefeedback", false));
        NavigationUtils.toJSSupportedWebView(activity, "u", true);
        assertTrue(next().getBooleanExtra("isFromBindPhone", false));

        // The request-code overload starts the page for a result, so its intent is read from the
        // for-result queue rather than through next().
        NavigationUtils.toJSSupportedWebView(activity, "u", 7, 1, 0);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, forResult.requestCode);
        assertEquals(1, forResult.intent.getIntExtra("return_refresh", 0));
        assertEquals(0, forResult.intent.getIntExtra("return_refresh_part", -1));

        // Only the history back style is passed on; layer leaves the extra out.
        NavigationUtils.toJSSupportedWebView(activity, "u", 1, false, false, "history");
        assertEquals("history", next().getStringExtra("web_page_back_style"));
        NavigationUtils.toJSSupportedWebView(activity, "u", 1, false, false, "layer");
        assertFalse(next().hasExtra("web_page_back_style"));

        NavigationUtils.toJSSupportedWebViewFullScreen(activity, "u");
        assertTrue(next().getBooleanExtra("full_screen", false));
        NavigationUtils.toJSSupportedWebViewStateBarBlack(activity, "u", false);
        assertFalse(next().getBooleanExtra("state_color", true));

        Application app = RuntimeEnvironment.getApplication();
        // An Application context needs FLAG_ACTIVITY_NEW_TASK; the check masks the flags because
        // others may also be set.
        NavigationUtils.toJSSupportedWebViewByApplication(app, "u");
        intent = shadowOf(app).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("usefeedback", false));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void nullContextStartsNothing() {
        // The application's queue stays empty after each helper is given a null context.
        NavigationUtils.toJSSupportedWebView((Activity) null, "u");
        NavigationUtils.toJSSupportedWebViewFullScreen(null, "u");
        NavigationUtils.toJSSupportedWebViewByApplication(null, "u");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bindPhoneUrlCarriesSignInData() {
        // The logged-in uid, OTP and device data set here come back as the yyuid, ticket and
        // deviceData query parameters.
        LoginUtil.setLoginedUid(42);
        LoginProtocol.Factory.get().setOTP("yymand", "otp1");
        LoginProtocol.Factory.get().setDeviceData("dev1");
        NavigationUtils.toBindPhoneNumberActivity(activity);
        Uri url = Uri.parse(next().getStringExtra("yyweburl"));
        assertTrue(url.toString().startsWith(UriProvider.YY_UDB_BINDPHONE_URL + "?"));
        assertEquals("otp1", url.getQueryParameter("ticket"));
        assertEquals("42", url.getQueryParameter("yyuid"));
        assertEquals("dev1", url.getQueryParameter("deviceData"));
    }

    @Test
    public void mainGoesThroughRegisteredApiToHostMainActivity() {
        // Registers the real API implementation and stores Activity as the host's main activity
        // class, so toMainTab has a target to resolve.
        CoreApiManager.getInstance().putApi(NavigationUtilApi.class, new NavigationUtilApiImpl());
        HostStore.INSTANCE.dispatch(new HostState_MainActivityClassAction(Activity.class));
        NavigationUtils.toMainTab(activity, "live");
        Intent intent = next();
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("live", intent.getStringExtra("MAIN_TAB_ID"));
        // Exact equality: the tab intent carries clear-top and single-top and no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
    }

    @Test
    public void routesGoToTheirPageOrToTheHost() {
        // Leading and trailing spaces are tolerated, and the url query value is passed through as
        // the url extra.
        NavigationUtils.navToUri(activity, " yymobile://Web/View?url=https://127.0.0.1/p ");
        Intent intent = next();
        assertEquals(JsSupportWebAcitivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://127.0.0.1/p", intent.getStringExtra("url"));

        // The person page goes to the host as an ACTION_VIEW with a path-only /User/View data URI,
        // with the uid and tab as extras.
        NavigationUtils.toPersonPage(activity, 5L, 2);
        intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("/User/View", intent.getData().toString());
        assertEquals(5L, intent.getLongExtra("extra_anchor_uid", 0));
        assertEquals(2, intent.getIntExtra("extra_tab_id", 0));
    }

    @Test
    public void actionsGoToThePluginOrTheHost() {
        NavigationUtils.toMyChatActivity(activity, true, 1L, 2L);
        Intent intent = next();
        assertEquals("IM_TO_MY_CHAT_ACTIVITY", intent.getAction());
        assertEquals("toMyChatActivity_with_channel", intent.getStringExtra("my_chat_method_name"));
        // The message screen is started with the application as context, so the activity's queue
        // has nothing new.
        NavigationUtils.toMyMessage(RuntimeEnvironment.getApplication());
        assertNull(next());

        // A navigation action that names TO_PERSON_PAGE with a uid ends in the same person-page
        // intent, with the uid as extra_anchor_uid.
        Small.startAction(new Intent("ACTION_KEY_NAVIGATION").putExtra("ACTION_KEY_NAVIGATION", "TO_PERSON_PAGE")
                .putExtra("uid", 9L), activity);
        assertEquals(9L, next().getLongExtra("extra_anchor_uid", 0));
    }
}
