package com.yy.mobile.plugin.pluginunionmain;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.RxBus;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.plugin.main.init.DelayShowView;
import com.yy.mobile.plugin.main.init.DelayTaskImpl;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;
import com.yy.mobile.plugin.manager.CustomPluginManager;
import com.yy.mobile.ui.community.RefreshTimer;
import com.yy.mobile.ui.utils.EnvManager;
import com.yy.mobile.uniondif.LiveKitAppidManager;
import com.yy.mobile.util.pref.AccountPref;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.statistic.StatisticDataContainer;
import com.yymobile.core.Env;
import com.yymobile.core.HostCores;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.mobilelive.MobileLiveConstant;

import org.robolectric.Robolectric;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The step kinds of the host example's steps file: one line per step, "kind arg arg ...". Add a kind with one
 * KINDS.put line. Extras are written typed: s:key=text, l:key=1, i:key=1, b:key=true, ll:key=1,2 (ArrayList of
 * long), m:key=a:1,b:2 (HashMap of strings); a value has no spaces.
 */
public class HostSteps {
    public interface Kind {
        void run(HostExample host, List<String> args) throws Exception;
    }

    public static final Map<String, Kind> KINDS = new LinkedHashMap<>();

    static {
        // sign-in stand-in: the host signs a user in or out and tells the plug-in on the bus
        KINDS.put("login", (host, a) -> {
            LoginUtil.setLoginedUid(Long.parseLong(a.get(0)));
            RxBus.getDefault().post(new IAuthClient_onLoginSucceed_EventArgs(LoginUtil.getUid()));
        });
        KINDS.put("logout", (host, a) -> {
            LoginUtil.setLoginedUid(0);
            RxBus.getDefault().post(new IAuthClient_onLogout_EventArgs());
        });
        // an action intent handed to DelayTaskImpl.dispatcher: dispatch ACTION extras...
        KINDS.put("dispatch", (host, a) -> DelayTaskImpl.getInstance().dispatcher(host.activity(),
                extras(new Intent(a.get(0)), a.subList(1, a.size())), host.parentView()));
        // shorthand for an ACTION_KEY_NAVIGATION dispatch: nav KEY extras...
        KINDS.put("nav", (host, a) -> {
            Intent intent = new Intent("ACTION_KEY_NAVIGATION").putExtra("ACTION_KEY_NAVIGATION", a.get(0));
            DelayTaskImpl.getInstance().dispatcher(host.activity(), extras(intent, a.subList(1, a.size())), host.parentView());
        });
        // a bus event as the host posts it: post [plugin:]ClassName ctor-args...
        KINDS.put("post", (host, a) -> host.post(a.get(0), a.subList(1, a.size())));
        // a route through ARouter: route /path/or/uri
        KINDS.put("route", (host, a) -> ARouter.getInstance().build(Uri.parse(a.get(0))).navigation(host.activity()));
        // a plug-in activity created and resumed: activity ClassName extras...
        KINDS.put("activity", (host, a) -> {
            Intent intent = extras(new Intent(), a.subList(1, a.size()));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(a.get(0));
            Activity activity = Robolectric.buildActivity(cls, intent.setClass(host.activity(), cls)).setup().get();
            HostExample.print("resumed " + activity.getClass().getName());
        });
        // plug-in host stand-in: a plug-in already active / downloadable
        KINDS.put("plugin-active", (host, a) -> CustomPluginManager.INSTANCE.setActive(a.get(0)));
        KINDS.put("plugin-downloadable", (host, a) -> CustomPluginManager.INSTANCE.setDownloadable(a.get(0)));
        // the env setting file under external storage, then EnvManager's check: envfile {json}
        KINDS.put("envfile", (host, a) -> {
            File file = new File(Environment.getExternalStorageDirectory(), "yysdk/vivo_evn_setting.json");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), String.join(" ", a).getBytes(StandardCharsets.UTF_8));
            new EnvManager().startCheck();
        });
        // photo crop, FPS overlay, route title bar, face verification: picture, crop, camera, overlay, routepage, faceverify
        PageToolSteps.register();
        // feedback page, log upload and the server-requested log report: feedback, logreport-*, reportlive, named-login
        FeedbackSteps.register();
        // navigation helpers, routes, yymobile:// uris, the plug-in host: navutil, navapi, navto, host-route, small, protocol
        NavSteps.register();
        // the JS-capable web page and its two JS bridges: webpage, pageload, js, bridge, webapi, tap, key, dialog, webpage-close
        WebPageSteps.register();
        // what the plug-in keeps: state
        KINDS.put("state", (host, a) -> {
            HostExample.print("HostState: " + HostStore.INSTANCE.getState());
            HostExample.print("YYState: " + YYStore.INSTANCE.getState());
            HostExample.print("DelayShowView{meRedDot=" + shown("mMeRedDot") + ", unread=" + shown("mStrongCount") + "/"
                    + shown("mWeakCount") + ", vipDialogUid=" + shown("mVipDialogUid") + ", vipBubbleUid=" + shown("mVipBubbleUid")
                    + ", discoveryRemoved=" + shown("mDiscoveryRemoved") + ", dueAnchors=" + shown("mDueAnchors") + "}");
            HostExample.print("main activity active: "
                    + CommonPref.instance().getBoolean(RefreshTimer.KEY_MAIN_ACTIVITY_ACTIVE, false));
            AccountPref pref = AccountPref.instance(LoginUtil.getUid());
            HostExample.print("cover of uid " + LoginUtil.getUid() + ": "
                    + pref.getString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL) + ", backup "
                    + pref.getString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL + "-BAK"));
            HostExample.print("subscribed: " + ((HostCores.SubscribeCore) ICoreManagerBase.getCore(ISubscribeCore.class)).subscribed);
            HostExample.print("ent requests sent: " + ((HostCores.EntCore) ICoreManagerBase.getEntCore()).sent);
            HostExample.print("statistics records: " + StatisticDataContainer.instance().drain());
            HostExample.print("Env: uri=" + Env.instance().getUriSetting() + " svc=" + Env.instance().getSvcSetting()
                    + " appid=" + LiveKitAppidManager.getCurChannel());
        });
    }

    /** A field of what the host's home page shows (DelayShowView keeps it for the page, which the plug-in lacks). */
    private static Object shown(String field) throws Exception {
        java.lang.reflect.Field f = DelayShowView.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(DelayShowView.getInstance());
    }

    public static Intent extras(Intent intent, List<String> extras) {
        for (String e : extras) {
            int colon = e.indexOf(':');
            int eq = e.indexOf('=');
            String type = e.substring(0, colon);
            String key = e.substring(colon + 1, eq);
            String value = e.substring(eq + 1);
            switch (type) {
                case "s": intent.putExtra(key, value); break;
                case "l": intent.putExtra(key, Long.parseLong(value)); break;
                case "i": intent.putExtra(key, Integer.parseInt(value)); break;
                case "b": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                case "ll": {
                    ArrayList<Long> list = new ArrayList<>();
                    for (String v : value.split(",")) {
                        list.add(Long.parseLong(v));
                    }
                    intent.putExtra(key, list);
                    break;
                }
                case "m": {
                    HashMap<String, String> map = new HashMap<>();
                    for (String kv : value.split(",")) {
                        map.put(kv.substring(0, kv.indexOf(':')), kv.substring(kv.indexOf(':') + 1));
                    }
                    intent.putExtra(key, map);
                    break;
                }
                default: throw new IllegalArgumentException("extra type " + type + " in " + e);
            }
        }
        return intent;
    }

    static List<String> split(String line) {
        return new ArrayList<>(Arrays.asList(line.trim().split("\\s+")));
    }
}
