// Stub: stand-ins for the host's cores (the host app and its servers are not here); a core keeps the state of the plug-in's
// calls that something reads back (the plug-in, the host example or a test).
package com.yymobile.core;

import android.content.Context;
import android.provider.Settings;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.MD5Utils;
import com.yymobile.core.auth.IAuthCore;
import com.yymobile.core.basicgunview.IDanmuConfigCore;
import com.yymobile.core.forebackground.IForeBackgroundCore;
import com.yymobile.core.forebackground.ISdkBackgroundCore;
import com.yymobile.core.foundation.IHttpDnsConfigCore;
import com.yymobile.core.foundation.IOKHttpConfigCore;
import com.yymobile.core.httphostconfig.IHttpHostConfigCore;
import com.yymobile.core.live.LiveCore;
import com.yymobile.core.livepush.ILivePushCore;
import com.yymobile.core.mobilelive.ILivePluginCore;
import com.yymobile.core.pay.IPayCore;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.channel.IChannelLinkCore;
import com.yymobile.core.ent.IEntCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.user.IUserCore;
import com.yymobile.core.user.UserInfo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.yy.mobile.util.log.MLog;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HostCores {

    public static class AuthCore implements IAuthCore {
    }

    /** The user info server is not here: no user's info is cached. */
    public static class UserCore implements IUserCore {
        @Override
        public UserInfo getCacheLoginUserInfo() {
            return null;
        }

        @Override
        public UserInfo getCacheUserInfoByUid(long uid) {
            return null;
        }
    }

    /**
     * The entertainment protocol server's stand-in: each request goes to the responder that the host example or a
     * test registered for the response type; with none, the call errors.
     */
    public static class EntCore implements IEntCore {
        private static final Map<Class<?>, Function<Object, ?>> sResponders = new ConcurrentHashMap<>();
        public final List<Object> sent = new CopyOnWriteArrayList<>();

        public static <T> void setResponder(Class<T> rspType, Function<Object, T> responder) {
            if (responder == null) {
                sResponders.remove(rspType);
            } else {
                sResponders.put(rspType, responder);
            }
        }

        @Override
        public void send(Object req) {
            sent.add(req);
        }

        @Override
        public <T> Single<T> sendAsSingle(final Class<T> rspType, final Object req) {
            sent.add(req);
            final Function<Object, ?> responder = sResponders.get(rspType);
            if (responder == null) {
                return Single.error(new IllegalStateException("no responder for " + rspType.getName()));
            }
            return Single.fromCallable(() -> rspType.cast(responder.apply(req)));
        }
    }

    /** The shake service's stand-in: keeps whether it is on. */
    public static class ShakeCore implements com.yymobile.core.shake.IShakeCore {
        private volatile boolean on;

        @Override
        public boolean isTurnShakeOn() {
            return on;
        }

        @Override
        public void turnShakeOn() {
            on = true;
        }

        @Override
        public void turnShakeOff() {
            on = false;
        }
    }

    /** The statistics SDK's stand-in: the device id is a hash of the device's ANDROID_ID; events go to no server. */
    public static class HiidoStatisticCore implements IHiidoStatisticCore {
        @Override
        public String getHdid() {
            return getDeviceId(BasicConfig.getInstance().getAppContext());
        }

        @Override
        public String getDeviceId(Context context) {
            String androidId = context == null ? null
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return MD5Utils.getMD5String(String.valueOf(androidId).getBytes());
        }

        /** A device gives apps no real MAC; the SDK reports this fixed value. */
        @Override
        public String getMac(Context context) {
            return "02:00:00:00:00:00";
        }

        @Override
        public void sendEventStatistic(String eventId, String label) {
        }

        @Override
        public void sendEventStatistic(long uid, String eventId, String label) {
        }

        @Override
        public void sendEventStatistic(long uid, String eventId, String label, Map<String, String> property) {
        }
    }

    /** Follows kept in memory; the subscribe server is not here. */
    public static class SubscribeCore implements ISubscribeCore {
        public final java.util.Set<Long> subscribed = ConcurrentHashMap.newKeySet();
        public final List<Long> livingNumQueries = new CopyOnWriteArrayList<>();
        private volatile boolean mTipsShown;

        @Override
        public void subscribe(long uid) {
            subscribed.add(uid);
            com.yymobile.core.subscribe.SubscribeClients.notifySubscribeResult(uid, true, "");
        }

        @Override
        public void unSubscribe(long uid) {
            subscribed.remove(uid);
            com.yymobile.core.subscribe.SubscribeClients.notifyUnSubscribeResult(uid, true);
        }

        @Override
        public boolean queryBookAnchorLivingTipsShowState() {
            return mTipsShown;
        }

        @Override
        public void updateBookAnchorLivingTipsShowState(boolean shown) {
            mTipsShown = shown;
        }

        @Override
        public void queryBookAnchorLivingNumReq(long uid) {
            livingNumQueries.add(uid);
        }
    }

    /** The live plug-in's core: the entries the user has clicked (none unless a test records one). */
    public static class LivePluginCore implements ILivePluginCore {
        public final Set<String> clicks = ConcurrentHashMap.newKeySet();

        @Override
        public boolean checkHasClick(String clickType) {
            return clicks.contains(clickType);
        }

        @Override
        public void setFromFeedBack(boolean fromFeedBack) {
            MLog.info("LivePluginCore", "setFromFeedBack " + fromFeedBack);
        }
    }

    /** The live-notice push: the pending notice request (the push server is not here, so the time set is not kept). */
    public static class LivePushCore implements ILivePushCore {
        public volatile boolean noticeRequested = true;

        @Override
        public void removeNoticeReq() {
            noticeRequested = false;
        }

        @Override
        public void setTime(long time) {
        }
    }

    /** The host's live core: the plug-in sends the seen-lives request itself (DelayTaskImpl), so this only logs. */
    public static class LiveCoreImpl implements LiveCore.ILiveCore {
        @Override
        public void sendLiveUids(java.util.ArrayList uids, String biz, int moduleId, String type) {
            MLog.info("LiveCore", "sendLiveUids " + biz + " " + uids);
        }
    }

    /** Pay stand-in: nothing is ever paid here; resetting the Ali-pay context drops nothing. */
    public static class PayCore implements IPayCore {
        @Override
        public void resetAliPayContext() {
            MLog.info("PayCore", "resetAliPayContext");
        }
    }

    /** The host's foreground tracking: nothing here reads it, so its callbacks keep nothing. */
    public static class ForeBackgroundCore implements IForeBackgroundCore, Application.ActivityLifecycleCallbacks {
        @Override
        public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
            return this;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static class SdkBackgroundCore implements ISdkBackgroundCore {
        @Override
        public void changeToBackground() {
            MLog.info("SdkBackgroundCore", "changeToBackground");
        }
    }

    /** The config servers are not here: each request is logged and the defaults stay. */
    public static class ConfigCores implements IDanmuConfigCore, IHttpHostConfigCore, IHttpDnsConfigCore, IOKHttpConfigCore {
        private void request(String name) {
            MLog.info("ConfigCores", name + ": no config server, defaults kept");
        }

        @Override
        public void reqDanmuConfigInfo() {
            request("danmu");
        }

        @Override
        public void reqHttpHostConfig() {
            request("httpHost");
        }

        @Override
        public void reqHttpDnsConfig() {
            request("httpDns");
        }

        @Override
        public void reqOKHttpConfig() {
            request("okHttp");
        }
    }

    public static class ChannelLinkCore implements IChannelLinkCore {
        private volatile ChannelState mState = ChannelState.No_Channel;
        private final ChannelInfo mInfo = new ChannelInfo();

        @Override
        public ChannelState getChannelState() {
            return mState;
        }

        @Override
        public void joinChannel(long sid, long ssid) {
            mInfo.topSid = sid;
            mInfo.subSid = ssid;
            mState = ChannelState.In_Channel;
        }

        @Override
        public void leaveChannel() {
            mInfo.topSid = 0;
            mInfo.subSid = 0;
            mState = ChannelState.No_Channel;
        }

        @Override
        public long getCurrentTopMicId() {
            return 0;
        }

        @Override
        public ChannelInfo getCurrentChannelInfo() {
            return mInfo;
        }
    }
}
