// Stub: replaces the host's core manager (com.yymobile.core.CoreManager); init makes the host cores' stand-ins and loads the plug-ins' Darts factories.
package com.yymobile.core;

import android.content.Context;

import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.permission.AndroidPermission;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.auth.IAuthCore;
import com.yymobile.core.channel.IChannelLinkCore;
import com.yymobile.core.ent.IEntCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.user.IUserCore;

public class CoreManager extends ICoreManagerBase {
    /** Plug-ins whose generated Darts factory (com.yy.android.sniper.apt.darts.NAME$$$DartsFactory$$$proxy) is loaded. */
    private static final String[] DARTS_MODULES = {"pluginunionmain"};
    private static volatile boolean sInited;

    public static synchronized void init(Context context) {
        registerCore(IAuthCore.class, new HostCores.AuthCore());
        registerCore(IUserCore.class, new HostCores.UserCore());
        registerCore(IEntCore.class, new HostCores.EntCore());
        registerCore(IChannelLinkCore.class, new HostCores.ChannelLinkCore());
        registerCore(com.yymobile.core.subscribe.ISubscribeCore.class, new HostCores.SubscribeCore());
        registerCore(com.yymobile.core.livepush.ILivePushCore.class, new HostCores.LivePushCore());
        registerCore(com.yymobile.core.mobilelive.ILivePluginCore.class, new HostCores.LivePluginCore());
        registerCore(com.yymobile.core.live.LiveCore.ILiveCore.class, new HostCores.LiveCoreImpl());
        registerCore(com.yymobile.core.pay.IPayCore.class, new HostCores.PayCore());
        registerCore(com.yymobile.core.forebackground.IForeBackgroundCore.class, new HostCores.ForeBackgroundCore());
        registerCore(com.yymobile.core.forebackground.ISdkBackgroundCore.class, new HostCores.SdkBackgroundCore());
        HostCores.ConfigCores configCores = new HostCores.ConfigCores();
        registerCore(com.yymobile.core.basicgunview.IDanmuConfigCore.class, configCores);
        registerCore(com.yymobile.core.httphostconfig.IHttpHostConfigCore.class, configCores);
        registerCore(com.yymobile.core.foundation.IHttpDnsConfigCore.class, configCores);
        registerCore(com.yymobile.core.foundation.IOKHttpConfigCore.class, configCores);
        registerCore(AndroidPermission.class, new AndroidPermission());
        registerCore(IHiidoStatisticCore.class, new HostCores.HiidoStatisticCore());
        registerCore(com.yymobile.core.shake.IShakeCore.class, new HostCores.ShakeCore());
        if (sInited) {
            return;
        }
        sInited = true;
        for (String module : DARTS_MODULES) {
            try {
                addDartsFactory((DartsFactory) Class.forName("com.yy.android.sniper.apt.darts." + module
                        + "$$$DartsFactory$$$proxy").newInstance());
            } catch (Exception e) {
                MLog.error("CoreManager", "no Darts factory for " + module, e);
            }
        }
    }

    public static void onTerminate() {
        MLog.info("CoreManager", "onTerminate");
    }
}
