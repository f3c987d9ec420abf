/*
 * Routes action intents from the host into main-plugin work, and reacts to bus events by updating
 * delayed UI, per-account prefs and core requests. One instance is created eagerly and binds
 * itself to the event bus in its constructor, so its @BusEvent handlers receive login, logout,
 * lifecycle, red-dot and cover-review events from first access onward. dispatcher picks a branch
 * by intent action. Navigation intents carry a key extra that navigationDispenser matches to open
 * pages, join channels, send requests or activate plugins. Most event handlers forward to the
 * DelayShowView singleton, which holds the view-side state.
 */
package com.yy.mobile.plugin.main.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.yy.android.small.Small;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.homeapi.model.HostLifeCircleEvent;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;
import com.yy.mobile.plugin.main.events.ICavalierClient_onTaskAwardRedDotState_EventArgs;
import com.yy.mobile.plugin.main.events.ICouponRedPointClient_onCouponRedPointChange_EventArgs;
import com.yy.mobile.plugin.main.events.IEntIdentityClient_onNobleOverDue_EventArgs;
import com.yy.mobile.plugin.main.events.ILivePushClient_removeNoticeRequest_EventArgs;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs;
import com.yy.mobile.plugin.main.events.ITrueLoveClient_onAllTloveAnchor_EventArgs;
import com.yy.mobile.plugin.manager.CustomPluginManager;
import com.yy.mobile.statistic.StatisticService;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.community.RefreshTimer;
import com.yy.mobile.ui.profile.personal.ConfigureRedDotStatusEvent;
import com.yy.mobile.ui.profile.personal.ShoppingRedDotStatusEvent;
import com.yy.mobile.ui.setting.EnvSettingActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.AccountPref;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.CoreManager;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.im.event.NewUnreadMsgEntranceCountEventArgs;
import com.yymobile.core.live.LiveCore.ILiveCore;
import com.yymobile.core.live.LiveCore.ILiveCoreProtocol;
import com.yymobile.core.live.LiveCore.JoinChannelIntent;
import com.yymobile.core.livepush.ILivePushCore;
import com.yymobile.core.mobilelive.ILivePluginCore;
import com.yymobile.core.mobilelive.MobileLiveConstant;
import com.yymobile.core.pay.IPayCore;
import com.yymobile.core.reqaction.LoadPluginByIdReqAction;
import com.yymobile.core.statistic.MainLoadCostSampling;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.truelove.TrueLoveInfo;
import com.yymobile.core.utils.CommonParamUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DelayTaskImpl implements EventCompat {

    private static final String TAG = "DelayTaskImpl";

    private SafeDispatchHandler mHandler = new SafeDispatchHandler(Looper.getMainLooper());
    /**
     * Eager singleton: class initialisation runs the constructor, so the first getInstance call is
     * also what subscribes the handlers.
     */
    private static final DelayTaskImpl ourInstance = new DelayTaskImpl();

    /**
     * Action of the separate intent started for the REQUST_SEARCH_HOT_KEY key; whichever component
     * registered this action with Small handles it.
     */
    public static final String SEARCH_HOTKEY_START = "SEARCH_HOTKEY_START";
    public static DelayTaskImpl getInstance() {
        return ourInstance;
    }

    /**
     * Created lazily in onEventBind and reused on later binds, so rebinding never allocates a
     * second binder.
     */
    private EventBinder mDelayTaskImplSniperEventBinder;
    private Disposable updatePredictionRspFlowableDisposable;

    private DelayTaskImpl() {
        onEventBind();
    }

    /**
     * 按 intent 的 action 分发任务
     */
    public void dispatcher(Activity activity, Intent intent, ViewGroup parentView) {
        // TextUtils.equals accepts a null action, so an intent with no action or an unknown one
        // falls through every branch and does nothing.
        final String action = intent.getAction();
        if (TextUtils.equals("ON_TERMINATE", action)) {
            CoreManager.onTerminate();
        }else if (TextUtils.equals("ACTION_KEY_NAVIGATION", action)) {//页面之间跳转
            navigationDispenser(activity, parentView, intent);
        } else if (TextUtils.equals("MAIN_PAGE_FIRST_LOAD_TIMECOST", action)) {
            homePageFirstLoadTimecost(intent);
        }
    }

    private void homePageFirstLoadTimecost(Intent intent) {
        // The flag defaults to false, so an intent without the extra restarts sampling rather than
        // ending it.
        boolean isEnd = intent.getBooleanExtra("MAIN_PAGE_FIRST_IS_END", false);
        if (isEnd) {
            StatisticService.instance().get(MainLoadCostSampling.class).end();
        } else {
            // Cancelling before begin discards any sample still running, so timing always restarts
            // from this call; a second start intent before the end resets the measurement.
            StatisticService.instance().get(MainLoadCostSampling.class).cancel();
            StatisticService.instance().get(MainLoadCostSampling.class).begin();
        }
    }

    /**
     * Subscription from the most recent plugin activation that needed a download; each such
     * LOAD_PLUGIN_BY_ID request overwrites it.
     */
    private Disposable disposable;

    /**
     * 页面之间的跳转
     */
    private void navigationDispenser(Activity activity, ViewGroup parentView, Intent intent) {
        // key.equals is called directly, so every ACTION_KEY_NAVIGATION intent must carry this
        // extra. Keys matching no branch fall to the TO_URL route at the end.
        final String key = intent.getStringExtra("ACTION_KEY_NAVIGATION");
        if (key.equals("TO_PERSON_PAGE")) {
            // An absent uid extra yields 0, which is passed on unchanged.
            long uId = intent.getLongExtra("uid", 0);
            NavigationUtils.toPersonPage(activity, uId);
        } else if (key.equals("TO_LOGIN")) {
            boolean isBackVisible = intent.getBooleanExtra("showBack", false);
            boolean isKicked = intent.getBooleanExtra("isKicked", false);
            NavigationUtils.toLogin(activity, isBackVisible, isKicked);
        } else if (key.equals("TO_LOGIN_FROM")) {
            String from = intent.getStringExtra("from");
            NavigationUtils.toLoginFrom(activity, from);
        } else if (key.equals("TO_CHANNEL")) {
            long sid = intent.getLongExtra("sid", 0);
            long ssid = intent.getLongExtra("ssid", 0);
            String from = intent.getStringExtra("from");
            // Unchecked cast of the serializable extra; when the extra is absent this is null and
            // is handed to the builder as is.
            HashMap<String, String> extendInfo = (HashMap<String, String> )intent.getSerializableExtra("extendInfo");

            // instance(sid, ssid) starts the builder, src and extendInfo attach the origin and
            // extra data, and build produces the request that joins the channel from this
            // activity.
            JoinChannelIntent.instance(sid, ssid).src(from).extendInfo(extendInfo).build().joinChannel(activity);
        } else if (key.equals("TO_JS_SUPPORTED_WEB_VIEW_FULLSCREEN")) {
            String url = intent.getStringExtra("url");
            NavigationUtils.toJSSupportedWebViewFullScreen(activity, url);
        } else if (key.equals("TO_JS_SUPPORTED_WEB_VIEW")) {
            String url = intent.getStringExtra("url");
            NavigationUtils.toJSSupportedWebView(activity, url);
        } else if (key.equals("REQUEST_SUBSCRIBE")) {
            long subscribeUid = intent.getLongExtra("subscribeUid", 0);
            CoreFactory.getCore(ISubscribeCore.class).subscribe(subscribeUid);
        } else if (key.equals("GET_COST_STATIC_BEGIN")) {
            // 不做处理
        } else if (key.equals("LIVE_CORE_SEND_LIVE_UIDS")) {
            // Builds the protocol request that reports seen live uids, tagged with the device IMEI
            // and the caller's biz string.
            final ILiveCoreProtocol.SendEverSeenLiveUidsReq req = new ILiveCoreProtocol.SendEverSeenLiveUidsReq();
            req.imei = TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext());
            req.biz = intent.getStringExtra("biz");
            // The uids extra must be present; each Long is wrapped as an unsigned 64-bit value in
            // the same order, e.g. [12, 34] becomes two Uint64 entries 12 and 34.
            ArrayList<Long> uids = (ArrayList) intent.getSerializableExtra("uids");
            List<Uint64> uint64Uids = new ArrayList<Uint64>();
            for (int i = 0; i < uids.size(); i++) {
                uint64Uids.add(Uint64.toUInt(uids.get(i).longValue()));
            }
            req.uids = uint64Uids;
            // moduleId defaults to 0, so a missing extra is sent as the string "0".
            req.extendInfo.put("moduleId", String.valueOf(intent.getIntExtra("moduleId", 0)));
            req.extendInfo.put("mac", CommonParamUtil.getMac());
            req.extendInfo.put("type", intent.getStringExtra("type"));
            // When the ent core is unavailable the request is simply not sent.
            if(ICoreManagerBase.getEntCore() != null) {
                ICoreManagerBase.getEntCore().send(req);
            }
        } else if (key.equals("SEND_NOTICE_REQUEST")) {
            sendNoticeRequest();
        } else if (key.equals("LIVING_PAGER_FRAGMENT_RESUME")) {
            // Only for logged-in users, and the living-anchor count is queried only while the
            // tips-shown state is false, so one resume after the tips appear sends nothing.
            if (LoginUtil.isLogined()) {
                if (!CoreFactory.getCore(ISubscribeCore.class).queryBookAnchorLivingTipsShowState()) {
                    CoreFactory.getCore(ISubscribeCore.class).queryBookAnchorLivingNumReq(LoginUtil.getUid());
                }
            }
        } else if (key.equals("REQUST_SEARCH_HOT_KEY")) {
            // Starts a new intent carrying SEARCH_HOTKEY_START through the plugin framework, with
            // the current activity as context.
            Small.startAction(new Intent(SEARCH_HOTKEY_START), activity);
        } else if (key.equals("LOAD_PLUGIN_BY_ID")) {
             final String pluginId = intent.getStringExtra("pluginId");
             boolean pluginIsActive = CustomPluginManager.INSTANCE.checkPluginIsActive(pluginId, false, false);
             if(!pluginIsActive) {
                 // Activation may download the plugin first; the result is dispatched to the store
                 // as LoadPluginByIdReqAction with a success flag and the plugin id. Errors go to
                 // RxUtils.errorConsumer, so on error no action is dispatched.
                 disposable = CustomPluginManager.INSTANCE.activePluginWithDownload(pluginId, TAG, false).subscribe(new Consumer<Boolean>() {
                     @Override
                     public void accept(Boolean isActive) throws Exception {
                         MLog.debug(TAG, "[getItem] activePluginWithDownload isActive = " + isActive );

                         if(isActive) {
                             YYStore.INSTANCE.dispatch(new LoadPluginByIdReqAction(true, pluginId));
                         } else {
                             YYStore.INSTANCE.dispatch(new LoadPluginByIdReqAction(false, pluginId));
                         }
                         if(disposable != null && disposable.isDisposed()) {
                             disposable.dispose();
                         }
                     }
                 }, RxUtils.errorConsumer(TAG));
             } else {
                 // Plugin already active: success is dispatched at once without any subscription.
                 YYStore.INSTANCE.dispatch(new LoadPluginByIdReqAction(true, pluginId));
             }
        } else if (key.equals("LIVE_CORE_SEND_LIVE_UIDS")) {
            CoreManager.getCore(ILiveCore.class).sendLiveUids(
                    (ArrayList) intent.getSerializableExtra("uids"),
                    intent.getStringExtra("biz"),
                    intent.getIntExtra("moduleId", 0),
                    intent.getStringExtra("type")
            );
        } else {
            // Fallback for unrecognised keys: the TO_URL extra is treated as a route, and a null
            // url does nothing.
            String url = intent.getStringExtra("TO_URL");
            if (url != null) {
                // The settings route bypasses the router and opens EnvSettingActivity directly.
                if ("/PersonalCenter/Setting".equals(url)) { // 设置页直接启动 EnvSettingActivity
                    Context context = BasicConfig.getInstance().getAppContext();
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context rather than from an Activity.
                    Intent settingIntent = new Intent(context, EnvSettingActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(settingIntent);
                } else {
                    // Any other route is parsed as a Uri and resolved by ARouter, using the passed
                    // activity as the navigation context.
                    ARouter.getInstance().build(Uri.parse(url)).navigation(activity);
                }
            }
        }
    }

    /**
     * Runs synchronously on login: requests VIP data and the VIP bubble, then calls
     * sendNoticeRequest.
     */
    @BusEvent(sync = true)
    public void onLoginSucceed(IAuthClient_onLoginSucceed_EventArgs busEventArgs) {
        DelayShowView.getInstance().requestVip();
        DelayShowView.getInstance().requestVipBubble();
        sendNoticeRequest();
    }

    @BusEvent(sync = true)
    public void onLogout(IAuthClient_onLogout_EventArgs busEventArgs) {
        // Lets DelayShowView reset its logged-in state.
        DelayShowView.getInstance().onLogout();
    }

    @Override
    public void onEventBind() {
        // The null check makes repeated onEventBind calls reuse one binder instead of creating
        // another.
        if (mDelayTaskImplSniperEventBinder == null){
            mDelayTaskImplSniperEventBinder = new DelayTaskImpl$$EventBinder();
        }
        mDelayTaskImplSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        // The null check makes unbinding before any bind a no-op.
        if (mDelayTaskImplSniperEventBinder != null){
            mDelayTaskImplSniperEventBinder.unBindEvent();
        }
    }

    @BusEvent
    public void homeActivityStateChanged(HostLifeCircleEvent changedEventArgs) {
        MLog.info(TAG, "changedEventArgs:" + changedEventArgs.getMState());
        // getMState is compared with equals on the returned value, so the event must carry a
        // non-null state; unknown states are only logged.
        if (changedEventArgs.getMState().equals("ACTIVITY_ONDESTROY")) {
            // On host destroy: removes the discovery view, resets the pay context when the pay
            // core exists, marks the main activity status true and clears the living-tips shown
            // flag, so tips can be queried again in a later session.
            DelayShowView.getInstance().discoveryRemove();
            if (ICoreManagerBase.getCore(IPayCore.class) != null) {
                ICoreManagerBase.getCore(IPayCore.class).resetAliPayContext();
            }
            RefreshTimer.saveMainActivityStatus(true);
            CoreFactory.getCore(ISubscribeCore.class).updateBookAnchorLivingTipsShowState(false);
        } else if (changedEventArgs.getMState().equals("ACTIVITY_ONPAUSE")) {
            // On pause: marks status false, removes the pending notice request, records the pause
            // time in the push core and blocks the VIP dialog.
            RefreshTimer.saveMainActivityStatus(false);
            CoreManager.getCore(ILivePushCore.class).removeNoticeReq();
            CoreManager.getCore(ILivePushCore.class).setTime(System.currentTimeMillis());
            CommonPref.instance().putBoolean("isAllowShowVipDialog", false);
        } else if (changedEventArgs.getMState().equals("ACTIVITY_ONRESTART")) {
            // 不做处理
        } else if (changedEventArgs.getMState().equals("ACTIVITY_ONRESUME")) {
            Activity currentActivity = GlobalActivityManager.INSTANCE.getCurrentActivity();
            // On resume the main activity status is marked true again.
            RefreshTimer.saveMainActivityStatus(true);
        }
    }


    /**
     * Converts an event-state map of unsigned ints into int keys with boolean states; a value of 1
     * maps to true and any other to false, e.g. {5:1, 7:2} gives {5:true, 7:false}. A null map
     * returns null rather than an empty map.
     */
    private HashMap<Integer, Boolean> parsePredictionStateRsp(Map<Uint32, Uint32> content) {
        if (content == null) {
            return null;
        }

        HashMap<Integer, Boolean> eventStateMap = new HashMap();
        Set<Uint32> keys = content.keySet();
        for (Uint32 eventId : keys) {
            // Every key must map to a non-null value, because intValue is called on the looked-up
            // entry.
            boolean state = content.get(eventId).intValue() == 1 ? true : false;
            eventStateMap.put(eventId.intValue(), state);
        }
        return eventStateMap;
    }

    @BusEvent
    public void handlerNewUnreadMsgEntranceCount(@NonNull NewUnreadMsgEntranceCountEventArgs newUnreadMsgEntranceCountEventArgs) {
        // Passes the strong and weak unread counts straight to DelayShowView.
        DelayShowView.getInstance().onNewUnreadMsgEntranceCount(newUnreadMsgEntranceCountEventArgs.getIntStrongCount(),
                newUnreadMsgEntranceCountEventArgs.getIntWeakCount());
    }

    @BusEvent(sync = true)
    public void onGetAnchorCoverCheckRsp(IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs busEventArgs) {
        int result = busEventArgs.getResult();
        String url = busEventArgs.getUrl();
        MLog.info(TAG, "cover result = " + result + " url = " + url);
        // Cover prefs are scoped to the current uid; the "-BAK" keys keep the previous cover and
        // its save time.
        AccountPref pref = AccountPref.instance(LoginUtil.getUid());
        // Result 1 means approved: the current cover moves to backup, then the new url is stored
        // with the current time. Example: current A at t1, B approved gives backup A/t1 and
        // current B/now.
        if (result == 1) {  //通过
            pref.putLong(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME + "-BAK", pref.getLong(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME, 0));
            pref.putString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL + "-BAK", pref.getString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL));
            pref.putLong(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME, System.currentTimeMillis());
            pref.putString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL, url);
        } else {  //未通过
            // A rejection only matters when the rejected url is the current cover; otherwise the
            // prefs stay as they are.
            if (url != null && url.equals(pref.getString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL))) {
                // If the backup is the same url, no earlier approved cover remains, so both times
                // are reset to 0 and both urls to "".
                if (url.equals(pref.getString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL + "-BAK"))) {  //备份和当前的数据完全一样, 重置全部数据
                    pref.putLong(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME, 0);
                    pref.putLong(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME + "-BAK", 0);
                    pref.putString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL, "");
                    pref.putString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL + "-BAK", "");
                } else {
                    // Otherwise the current cover rolls back to the backup. Example: backup A/t1,
                    // current B/t2, B rejected gives current A/t1 with the backup unchanged.
                    pref.putLong(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME, pref.getLong(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME + "-BAK", 0));
                    pref.putString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL, pref.getString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL + "-BAK"));
                }
            }
        }
    }

    @BusEvent(sync = true)
    public void onCouponRedPointChange(ICouponRedPointClient_onCouponRedPointChange_EventArgs busEventArgs) {
        int value = busEventArgs.getValue();
        MLog.info(TAG, "onCouponRedPointChange : " + value);
        // Only a positive value refreshes the tips view; zero or negative values are only logged.
        if (value > 0) {
            DelayShowView.getInstance().updateUnreadNotifyTipsView();
        }
    }

    @BusEvent(sync = true)
    public void onNobleOverDue(IEntIdentityClient_onNobleOverDue_EventArgs busEventArgs) {
        int result = busEventArgs.getResult();
        long userid = busEventArgs.getUserid();
        int isOverdue = busEventArgs.getIsOverdue();
        String overTime = busEventArgs.getOverTime();
        String nowTime = busEventArgs.getNowTime();
        int renewNum = busEventArgs.getRenewNum();

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("hsj", "onNobleOverDue result=" + result + ",uid=" + userid + ",isOverdue=" + isOverdue + ",overtime=" + overTime + ",nowtime=" + nowTime + ",renewNum=" + renewNum);
        }

        // Acts only on a successful result for the logged-in user.
        if (result == 0 && (LoginUtil.getUid() == userid)) {
            // Both times are parsed as whole seconds (logging multiplies them by 1000); a
            // non-numeric string throws NumberFormatException.
            long ot = Long.parseLong(overTime);
            long nt = Long.parseLong(nowTime);
            if (isOverdue == 0) {

                if (MLog.isLogLevelAboveDebug()) {
                    MLog.debug("hsj", "overTime=" + TimeUtils.getTimeStringFromMillis(ot * 1000) + ",nowTime=" + TimeUtils.getTimeStringFromMillis(nt * 1000));
                }

                // Reminder window: expiry lies strictly in the future and at most 604800 seconds
                // (7 days) away. Example: ot - nt = 86400 refreshes the view; 0 or 700000 does
                // not.
                if ((ot - nt > 0) && ((ot - nt) <= 604800)) { //过期时差1周的提醒
                    ILivePluginCore livePluginCore = ICoreManagerBase.getCore(ILivePluginCore.class);
                    // Refreshes only when the live plugin core exists, "click_type_me" has no
                    // recorded click and the "me" red dot has not been clicked.
                    if (livePluginCore != null && !livePluginCore.checkHasClick("click_type_me") && !DelayShowView.getInstance().isClickMeRedDot()) {
                        DelayShowView.getInstance().updateUnreadNotifyTipsView();
                    }
                }
            }
        }
    }


    /**
     * 真爱到期提醒
     */
    @BusEvent(sync = true)
    public void onAllTloveAnchor(ITrueLoveClient_onAllTloveAnchor_EventArgs busEventArgs) {

        Uint32 result = busEventArgs.getResult();
        long uid = busEventArgs.getUid();
        Map<Uint32, TrueLoveInfo.TrueLoveUserData> mAnchorList = busEventArgs.getMAnchorList();
        Map<String, String> extendInfo = busEventArgs.getExtendInfo();

        // mAnchorList.size() is called here, so the event must carry a non-null anchor map, and
        // extendInfo is read below without a null check.
        MLog.info(TAG, "onAllTloveAnchor,result=" + result.intValue() + ",uid=" + uid + ",mAchorList=" + mAnchorList.size() + ",extendInfo=" + extendInfo);

        if (uid == LoginUtil.getUid()) {
            // A missing type is treated as the empty string so the equals check below is
            // null-free.
            String type = extendInfo.get("type") == null ? "" : extendInfo.get("type");

            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(TAG, "onAllTloveAnchor type=" + type);
            }

            // Due times are shown for every event addressed to the current user, whatever its
            // type.
            DelayShowView.getInstance().showDueTime(mAnchorList);

            // Type "1" also subscribes to the anchor named in extendInfo when the id is non-empty
            // and the user is logged in; a non-numeric id throws NumberFormatException.
            if (type.equals("1")) {
                String strAnchorUid = extendInfo.get("anchorid");

                if (!StringUtils.isEmptyString(strAnchorUid) && LoginUtil.isLogined()) {
                    long anchorId = Long.parseLong(strAnchorUid);
                    CoreFactory.getCore(ISubscribeCore.class).subscribe(anchorId);
                }
            }
        }
    }

    @BusEvent(sync = true)
    public void onTaskAwardRedDotState(ICavalierClient_onTaskAwardRedDotState_EventArgs busEventArgs) {
        boolean isShow = busEventArgs.getIsShow();
        
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "refreshMeRedDot onTaskAwardRedDotState isShow = " + isShow);
        }

        // Only true triggers a refresh; false leaves the current red-dot view unchanged.
        if (isShow) {
            DelayShowView.getInstance().updateUnreadNotifyTipsView();
        }
    }

    @BusEvent(sync = true)
    public void onShoppingRedDotStatus(ShoppingRedDotStatusEvent event) {
        // Every shopping red-dot event refreshes the tips view, whatever its status.
        DelayShowView.getInstance().updateUnreadNotifyTipsView();
    }

    @BusEvent(sync = true)
    public void onHasConfigureRedDot(ConfigureRedDotStatusEvent event) {
        // Every configure red-dot event refreshes the tips view, whatever its status.
        DelayShowView.getInstance().updateUnreadNotifyTipsView();
    }

    private void sendNoticeRequest() {
        final boolean isLogined = LoginUtil.isLogined();
        // Reads the login state once and logs it.
        MLog.info(TAG, "[sendNoticeRequest] isLogined() = " + isLogined);
    }

    @BusEvent(sync = true)
    public void removeNoticeRequest(ILivePushClient_removeNoticeRequest_EventArgs busEventArgs) {
        // The bus event forwards to the private overload of the same name.
        removeNoticeRequest();
    }

    private void removeNoticeRequest() {
        MLog.info(TAG, "removeNoticeRequest");
    }
}
