/*
 * Exercises DelayTaskImpl against the recording host cores. Navigation and request intents reach
 * it through dispatcher, and it reacts to RxBus events once getInstance has created it. Navigation
 * keys must start the matching pages, and request keys must reach the subscribe core, the ent core
 * and the plugin store. Bus handlers must update the DelayShowView singleton, the account prefs
 * and the lifecycle flags. setUp logs in uid 5 and calls onLogout on DelayShowView so each test
 * starts from a cleared view.
 */
package com.yy.mobile.plugin.main.init;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.yy.mobile.RxBus;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.homeapi.model.HostLifeCircleEvent;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;
import com.yy.mobile.plugin.main.events.ICavalierClient_onTaskAwardRedDotState_EventArgs;
import com.yy.mobile.plugin.main.events.ICouponRedPointClient_onCouponRedPointChange_EventArgs;
import com.yy.mobile.plugin.main.events.IEntIdentityClient_onNobleOverDue_EventArgs;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs;
import com.yy.mobile.plugin.main.events.ITrueLoveClient_onAllTloveAnchor_EventArgs;
import com.yy.mobile.plugin.manager.CustomPluginManager;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.community.RefreshTimer;
import com.yy.mobile.ui.profile.personal.ShoppingRedDotStatusEvent;
import com.yy.mobile.ui.setting.EnvSettingActivity;
import com.yy.mobile.util.pref.AccountPref;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yymobile.core.CoreManager;
import com.yymobile.core.HostCores;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.ent.IEntCore;
import com.yymobile.core.live.LiveCore;
import com.yymobile.core.livepush.ILivePushCore;
import com.yymobile.core.mobilelive.ILivePluginCore;
import com.yymobile.core.mobilelive.MobileLiveConstant;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.truelove.TrueLoveInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DelayTaskImplTest {
    /**
     * Pref key for the current approved cover url; the same key with "-BAK" added holds the
     * previous one.
     */
    private static final String URL = MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL;
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        CoreManager.init(app);
        LoginUtil.setLoginedUid(5);
        // Clears what an earlier test left in the shared DelayShowView singleton.
        DelayShowView.getInstance().onLogout();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A field of what the home page shows, as DelayTaskImpl's handlers set it. */
    private static Object shown(String field) throws Exception {
        // The field is looked up by name, so renaming it in DelayShowView breaks this test only at
        // run time.
        Field f = DelayShowView.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(DelayShowView.getInstance());
    }

    private void nav(String key, Intent extras) {
        // The key travels as an extra named like the action. Other extras on the same intent carry
        // the key's arguments.
        DelayTaskImpl.getInstance().dispatcher(activity, extras.setAction("ACTION_KEY_NAVIGATION")
                .putExtra("ACTION_KEY_NAVIGATION", key), null);
    }

    private Intent started() {
        // Consumes the next started activity from the application's shadow, so each check sees
        // only the latest navigation. It returns null when nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void navigationKeysOpenTheirPages() {
        nav("TO_PERSON_PAGE", new Intent().putExtra("uid", 7L));
        // The "uid" extra is passed on as extra_anchor_uid.
        assertEquals(7L, started().getLongExtra("extra_anchor_uid", 0));
        nav("TO_LOGIN", new Intent());
        assertEquals(LoginUtil.ACTION_SHOW_LOGIN, started().getAction());
        // Adding a "from" extra still opens the login action.
        nav("TO_LOGIN_FROM", new Intent().putExtra("from", "x"));
        assertEquals(LoginUtil.ACTION_SHOW_LOGIN, started().getAction());
        nav("TO_CHANNEL", new Intent().putExtra("sid", 11L).putExtra("ssid", 12L).putExtra("from", "home"));
        Intent channel = started();
        assertEquals(LiveCore.ACTION_JOIN_CHANNEL, channel.getAction());
        assertEquals(12L, channel.getLongExtra("ssid", 0));
        // Joining a channel also moves the channel link core to In_Channel.
        assertEquals(ChannelState.In_Channel, ICoreManagerBase.getChannelLinkCore().getChannelState());
        nav("TO_JS_SUPPORTED_WEB_VIEW", new Intent().putExtra("url", "https://127.0.0.1/a"));
        Intent web = started();
        assertEquals(JsSupportWebAcitivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://127.0.0.1/a", web.getStringExtra("yyweburl"));
        nav("TO_JS_SUPPORTED_WEB_VIEW_FULLSCREEN", new Intent().putExtra("url", "https://127.0.0.1/b"));
        assertTrue(started().getBooleanExtra("full_screen", false));
        nav("REQUST_SEARCH_HOT_KEY", new Intent());
        assertEquals(DelayTaskImpl.SEARCH_HOTKEY_START, started().getAction());
        // With an unmatched key, a TO_URL extra routes instead: the setting path opens
        // EnvSettingActivity, and any other path travels as the intent's data uri.
        nav("ANY", new Intent().putExtra("TO_URL", "/PersonalCenter/Setting"));
        assertEquals(EnvSettingActivity.class.getName(), started().getComponent().getClassName());
        nav("ANY", new Intent().putExtra("TO_URL", "/Some/Page"));
        assertEquals("/Some/Page", started().getData().getPath());
        // With no matching key and no TO_URL, nothing is started.
        nav("ANY", new Intent());
        assertNull(started());
    }

    @Test
    public void requestKeysReachTheCores() {
        HostCores.SubscribeCore subscribe = (HostCores.SubscribeCore) ICoreManagerBase.getCore(ISubscribeCore.class);
        nav("REQUEST_SUBSCRIBE", new Intent().putExtra("subscribeUid", 9L));
        assertTrue(subscribe.subscribed.contains(9L));
        // The first resume comes while the tips state is false and makes no query. After the state
        // is set true, the second resume queries once for the logged-in uid 5.
        nav("LIVING_PAGER_FRAGMENT_RESUME", new Intent());
        subscribe.updateBookAnchorLivingTipsShowState(true);
        nav("LIVING_PAGER_FRAGMENT_RESUME", new Intent());
        assertEquals(Collections.singletonList(5L), subscribe.livingNumQueries);

        // The int moduleId arrives in extendInfo as the string "3", and each uid is converted to
        // Uint64.
        nav("LIVE_CORE_SEND_LIVE_UIDS", new Intent().putExtra("uids", new ArrayList<>(Arrays.asList(1L, 2L)))
                .putExtra("biz", "home").putExtra("moduleId", 3).putExtra("type", "t"));
        LiveCore.ILiveCoreProtocol.SendEverSeenLiveUidsReq req = (LiveCore.ILiveCoreProtocol.SendEverSeenLiveUidsReq)
                ((HostCores.EntCore) ICoreManagerBase.getCore(IEntCore.class)).sent.get(0);
        assertEquals(Arrays.asList(Uint64.toUInt(1), Uint64.toUInt(2)), req.uids);
        assertEquals("3", req.extendInfo.get("moduleId"));
        assertEquals("t", req.extendInfo.get("type"));

        // p1 is active and p2 is downloadable, so both are marked loaded. p3 is neither and is
        // marked false.
        CustomPluginManager.INSTANCE.setActive("p1");
        CustomPluginManager.INSTANCE.setDownloadable("p2");
        for (String id : new String[]{"p1", "p2", "p3"}) {
            nav("LOAD_PLUGIN_BY_ID", new Intent().putExtra("pluginId", id));
        }
        Map<String, Boolean> loaded = YYStore.INSTANCE.getState().getPluginLoaded();
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(loaded.get("p1"), loaded.get("p2"), loaded.get("p3")));
    }

    private void cover(int result, String url) {
        // In these tests, result 1 approves the url and 0 rejects it.
        RxBus.getDefault().post(new IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs(result, url));
    }

    @Test
    public void anchorCoverCheckKeepsTheLastApprovedCover() {
        // Called only so DelayTaskImpl exists and its bus handlers are listening before events are
        // posted.
        DelayTaskImpl.getInstance();
        AccountPref pref = AccountPref.instance(5);
        // Expected trace: two approvals move u1 to the backup key, and rejecting "other" leaves
        // the current u2 in place. Rejecting the current u2 then restores u1. Approving u3 twice
        // and then rejecting it leaves both keys empty.
        cover(1, "u1");
        cover(1, "u2");
        assertEquals("u1", pref.getString(URL + "-BAK"));
        cover(0, "other");
        assertEquals("u2", pref.getString(URL));
        cover(0, "u2");
        assertEquals("u1", pref.getString(URL));
        cover(1, "u3");
        cover(1, "u3");
        cover(0, "u3");
        assertEquals("", pref.getString(URL));
        assertEquals("", pref.getString(URL + "-BAK"));
        // The prefs are scoped per uid, so uid 6 has no cover stored.
        assertNull(AccountPref.instance(6).getString(URL));
    }

    @Test
    public void busHandlersUpdateWhatTheHomeShows() throws Exception {
        DelayTaskImpl.getInstance();
        DelayShowView view = DelayShowView.getInstance();
        // A zero coupon count and a false task award leave the "me" red dot off; the shopping
        // event then turns it on.
        RxBus.getDefault().post(new ICouponRedPointClient_onCouponRedPointChange_EventArgs(0));
        RxBus.getDefault().post(new ICavalierClient_onTaskAwardRedDotState_EventArgs(false));
        assertEquals(false, shown("mMeRedDot"));
        RxBus.getDefault().post(new ShoppingRedDotStatusEvent());
        assertEquals(true, shown("mMeRedDot"));

        // Clears the red dot before the noble-over-due cases.
        view.onLogout();
        HostCores.LivePluginCore live = (HostCores.LivePluginCore) ICoreManagerBase.getCore(ILivePluginCore.class);
        // A recorded click on "me" keeps the noble event from turning the dot on.
        live.clicks.add("click_type_me");
        RxBus.getDefault().post(new IEntIdentityClient_onNobleOverDue_EventArgs(0, 5, 0, "1086400", "1000000", 1));
        assertEquals("the user has clicked \"me\"", false, shown("mMeRedDot"));
        live.clicks.clear();
        // A different value in the fourth argument leaves the dot off.
        RxBus.getDefault().post(new IEntIdentityClient_onNobleOverDue_EventArgs(0, 5, 0, "1604801", "1000000", 1));
        assertEquals(false, shown("mMeRedDot"));
        // uid 6 is not the logged-in uid 5, so the dot stays off.
        RxBus.getDefault().post(new IEntIdentityClient_onNobleOverDue_EventArgs(0, 6, 0, "1086400", "1000000", 1));
        assertEquals(false, shown("mMeRedDot"));
        // The first event repeated with no recorded click finally turns the dot on.
        RxBus.getDefault().post(new IEntIdentityClient_onNobleOverDue_EventArgs(0, 5, 0, "1086400", "1000000", 1));
        assertEquals(true, shown("mMeRedDot"));

        Map<Uint32, TrueLoveInfo.TrueLoveUserData> anchors = new HashMap<>();
        anchors.put(Uint32.toUInt(99), new TrueLoveInfo.TrueLoveUserData());
        Map<String, String> extend = new HashMap<>();
        extend.put("type", "1");
        extend.put("anchorid", "99");
        // With extend type "1" and anchorid "99", the handler subscribes anchor 99 and lists it as
        // due.
        RxBus.getDefault().post(new ITrueLoveClient_onAllTloveAnchor_EventArgs(Uint32.toUInt(0), 5, anchors, extend));
        assertTrue(((HostCores.SubscribeCore) ICoreManagerBase.getCore(ISubscribeCore.class)).subscribed.contains(99L));
        assertEquals(Collections.singletonList(99L), shown("mDueAnchors"));

        // Login records uid 5 for the VIP dialog, and logout resets it to 0.
        RxBus.getDefault().post(new IAuthClient_onLoginSucceed_EventArgs(5));
        assertEquals(5L, shown("mVipDialogUid"));
        RxBus.getDefault().post(new IAuthClient_onLogout_EventArgs());
        assertEquals(0L, shown("mVipDialogUid"));
    }

    @Test
    public void hostLifecycleStatesArriveOnTheMainThread() throws Exception {
        DelayTaskImpl.getInstance();
        HostCores.LivePushCore push = (HostCores.LivePushCore) ICoreManagerBase.getCore(ILivePushCore.class);
        RxBus.getDefault().post(new HostLifeCircleEvent("ACTIVITY_ONPAUSE"));
        // The pause handler sets noticeRequested at once. Idling the main looper then runs queued
        // work that clears it and writes the prefs checked below.
        assertTrue(push.noticeRequested);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(push.noticeRequested);
        assertFalse(CommonPref.instance().getBoolean(RefreshTimer.KEY_MAIN_ACTIVITY_ACTIVE, false));
        assertFalse(CommonPref.instance().getBoolean("isAllowShowVipDialog", true));

        // The tips state is set true first so the destroy handler's reset to false can be seen.
        ICoreManagerBase.getCore(ISubscribeCore.class).updateBookAnchorLivingTipsShowState(true);
        RxBus.getDefault().post(new HostLifeCircleEvent("ACTIVITY_ONDESTROY"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CommonPref.instance().getBoolean(RefreshTimer.KEY_MAIN_ACTIVITY_ACTIVE, false));
        assertFalse(ICoreManagerBase.getCore(ISubscribeCore.class).queryBookAnchorLivingTipsShowState());
        // Destroy also marks the discovery tab as removed in DelayShowView.
        assertEquals(true, shown("mDiscoveryRemoved"));
    }
}
