/*
 * Static helpers that open the app's screens by building an Intent or a router request and handing
 * it to one of a few launch paths. Explicit and implicit intents go through slideStartActivity,
 * slideStartActivityForResult or fadeStartActivity, which forward to the helpers of the same name
 * in com.yy.mobile.baseapi. Plugin screens are reached by action strings through
 * Small.startAction, path-based pages through ARouter, and free-form route strings or Uris through
 * NavRestHandler. The many toJSSupportedWebView overloads fill in defaults and funnel into a few
 * variants. Those variants upgrade the URL to HTTPS and pack it, together with the feature bits
 * and flags, into extras for JsSupportWebAcitivity. The class holds no mutable state; its only
 * field is the log tag.
 */
package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.android.small.Small;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.http.httpsparser.HttpsParser;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.channel.SignDetailsActivity;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.setting.MsgNoticeActivity;
import com.yy.mobile.ui.utils.rest.NavRestHandler;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.LinkUriProvider;
import com.yymobile.core.UriProvider;
import com.yymobile.core.domain.DomainManager;
import com.yymobile.core.moment.MomentCategory;
import com.yymobile.core.moment.request.MomentFrom;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.statistic.pushnotify.PushNotifyStatisticHelper;

import java.util.HashMap;

/**
 *表示活动的基本帮助类。该类封装了大多数Activity的跳转。
 */
public class NavigationUtils {

    /**
     * Log tag for the MLog.info calls in the real-name, link-failure and camera-preview helpers.
     */
    private static final String TAG = "NavigationUtils";

    /**
     * Forwards to the helper of the same name in com.yy.mobile.baseapi, which is written out in
     * full because the two classes share a simple name; many launches below go through here.
     */
    public static void slideStartActivity(Context context, Intent intent) {
        com.yy.mobile.baseapi.NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * Used only by the toJSSupportedWebView overload that takes a requestCode.
     */
    public static void slideStartActivityForResult(Context context,
                                                   Intent intent, int requestCode) {
        com.yy.mobile.baseapi.NavigationUtils.slideStartActivityForResult(context, intent, requestCode);
    }

    /**
     * Used by the full-screen and status-bar web view helpers instead of the slide launch.
     */
    public static void fadeStartActivity(Context context, Intent intent) {
        com.yy.mobile.baseapi.NavigationUtils.fadeStartActivity(context, intent);
    }

    /**
     * Upgrades the URL with HttpsParser.convertToHttps before parsing it. The VIEW intent is
     * wrapped in a chooser with no title, so the user picks which app opens the link even when a
     * default browser is set.
     */
    public static void navToBrower(Context context, String url) {
        Intent it = new Intent(Intent.ACTION_VIEW);
        url = HttpsParser.convertToHttps(url);
        it.setData(Uri.parse(url));
        it = Intent.createChooser(it, null);
        slideStartActivity(context, it);
    }

    /**
     * 跳转到特定的页面，免得一个字符串一个字符串地去启动，统一处理在此处，防止打架
     *
     * @param context
     * @param uriString
     */
    public static void navTo(Activity context, String uriString) {
        // Hands the raw string to the NavRestHandler singleton, which does the parsing and
        // routing; unlike navToUri, no empty check or trim happens here.
        NavRestHandler.getInstance().handleNavString(context, uriString);
    }

    /**
     * 跳转到特定的页面，免得一个字符串一个字符串地去启动，统一处理在此处，防止打架
     *
     * @param context
     * @param uri
     */
    public static void navTo(Activity context, Uri uri) {
        // Same routing as the string overload, but with an already parsed Uri.
        NavRestHandler.getInstance().handleNav(context, uri);
    }

    /**
     * 带uri参数
     *
     * @param context
     * @param uriString
     */
    public static void navToUri(Activity context, String uriString) {
        // Null or empty input returns without routing. Otherwise surrounding whitespace is
        // trimmed, so " /a/b " parses to the same Uri as "/a/b".
        if (TextUtils.isEmpty(uriString)) {
            return;
        }
        Uri uri = Uri.parse(uriString.trim());
        navToUri(context, uri);
    }

    /**
     * 带uri参数
     *
     * @param context
     * @param uri
     */
    public static void navToUri(Activity context, Uri uri) {
        // Routes through ARouter rather than NavRestHandler, so the Uri resolves only if it
        // matches a path registered with ARouter.
        ARouter.getInstance()
                .build(uri)
                .navigation(context);
    }

    /**
     * @param context
     * @param others  其它参数
     */
    public static void navTo(Activity context, String uriString, Object others) {
        // The extra object is passed through untouched to NavRestHandler alongside the string.
        NavRestHandler.getInstance().handleNavString(context, uriString, others);
    }

    /**
     * @param context
     * @param others  其它参数
     */
    public static void navTo(Activity context, Uri uri, Object others) {
        NavRestHandler.getInstance().handleNav(context, uri, others);
    }

    /**
     * <p>
     * 主播作品页面#类别
     *
     * @param act      Context
     * @param anchorId 主播Id
     * @param category 主播作品类别
     */
    public static void toAnchorWorksDetailActivity(Context act, long anchorId, String category) {
        // Targets the ARouter path /User/AnchorWork; the extra keys anchor_uid and category have
        // to match what the receiving page reads.
        ARouter.getInstance()
                .build("/User/AnchorWork")
                .withLong("anchor_uid", anchorId)
                .withString("category", category)
                .navigation(act);
    }

    public static void toLoginFrom(Context act, String tag) {
        toLogin(act);
    }

    public static void toLogin(Context act, boolean showBack, boolean isKicked) {
        toLogin(act);
    }

    /**
     * Every login entry point ends in this dialog; the overloads above forward here with only the
     * context.
     */
    public static void toLogin(Context act) {
        LoginUtil.showLoginDialog(act);
    }

    public static void toAppMarket(Context context) {
        try {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            ActivityCompat.startActivity((Activity) context, it, null);
        } catch (Exception e) {
            Toast.makeText(context, "未检测到有安装应用市场", android.widget.Toast.LENGTH_SHORT).show();
            MLog.error("toAppMarket", "no market installed");
        }
    }

    /**
     * The main screen is opened through whatever NavigationUtilApi implementation CoreApiManager
     * supplies at runtime.
     */
    public static void toMain(Activity parent) {
        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toMain(parent);
    }

    /**
     * The tab can be given by name here or by index in the next overload; both go to the same API
     * object.
     */
    public static void toMainTab(Activity parent, String tab) {
        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toMainTab(parent, tab);
    }

    public static void toMainTab(Activity parent, int tab) {
        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toMainTab(parent, tab);
    }

    public static void toMyChatActivity(
            Activity act, boolean isShare, long sid, long ssid) {
        // Plugin launch by action string through Small.startAction. The my_chat_method_name value
        // separates this call from toMyMessage, which sends the same action with toMyMessage as
        // the name.
        Intent intent = new Intent("IM_TO_MY_CHAT_ACTIVITY");
        intent.putExtra("my_chat_is_share", isShare);
        intent.putExtra("my_chat_sid", sid);
        intent.putExtra("my_chat_ssid", ssid);
        intent.putExtra("my_chat_method_name", "toMyChatActivity_with_channel");
        Small.startAction(intent, act);
    }

    /**
     * Opens the URL as given with a plain VIEW intent. Unlike navToBrower there is no HTTPS
     * conversion and no chooser, so the system's default handler is used when one is set.
     */
    public static void toUrl(Activity context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        slideStartActivity(context, intent);
    }

    /**
     * Bit flags that are combined with | and sent as the webviewFeature extra. The values run 1,
     * 2, 4, 8, 16, 32 and 64, so each flag owns one bit. The default used throughout this class,
     * FEATURE_SUPPORT_JS | FEATURE_ENABLE_CACHE, is 1 | 16 = 17.
     */
    public static class YYWebViewFeature {
        /** 支持js */
        public static final int FEATURE_SUPPORT_JS = 0x01;
        /** 支持底部按钮栏 */
        public static final int FEATURE_SUPPORT_TOOLBAR = 0x01 << 1;
        /** 支持显示应用商店打开按钮 */
        public static final int FEATURE_SUPPORT_APPSTORE_LINK = 0x01 << 2;
        /** 每次展示清空缓存*/
        public static final int FEATURE_CLEAR_CACHE = 0x01 << 3;
        /** 开启缓存*/
        public static final int FEATURE_ENABLE_CACHE = 0x01 << 4;
        /** 清空表单数据*/
        public static final int FEATURE_CLEAR_FORMDATA = 0x01 << 5;
        /** 清空历史记录*/
        public static final int FEATURE_CLEAR_HISTORY = 0x01 << 6;
    }

    public static void toJSSupportedWebView(Activity context, String url, boolean isFromBindPhoneAfterLogin) {
        // Uses the default features (17) with refresh, auto-finish and feedback off. It passes the
        // bind-phone flag through the seven-argument overload to the central variant.
        toJSSupportedWebView(context, url, YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE, false, false, false, isFromBindPhoneAfterLogin);
    }

    public static void toJSSupportedWebView(Activity context, String url, int requestCode, int isReturnResh, int isReturnReshPart) {
        // Goes to the for-result variant, so the page is launched with requestCode, and the two
        // refresh ints become return_refresh and return_refresh_part.
        toJSSupportedWebView(context, url, YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE, false, false, requestCode, isReturnResh, isReturnReshPart);
    }

    public static void toJSSupportedWebView(Activity context, String url) {
        // Shortest form: default features with refresh and auto-finish off. It passes through the
        // five-, six- and nine-argument overloads and ends with no title and usepagetitle set to
        // true.
        toJSSupportedWebView(context, url, YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE, false, false);
    }

    public static void toJSSupportedWebView(Activity context, String url, String title) {
        // Title overload with refresh and auto-finish off; the next overload sets isForceUseTitle
        // to true.
        toJSSupportedWebView(context, url, title, false, false);
    }

    public static void toJSSupportedWebView(Activity context, String url, boolean disableRefresh, boolean autoFinish) {
        toJSSupportedWebView(context, url, YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE, disableRefresh, autoFinish);
    }

    public static void toJSSupportedWebView(Activity context, String url, String title, boolean disableRefresh, boolean autoFinish) {
        // Supplies isForceUseTitle = true, which the central variant writes as the usepagetitle
        // extra.
        toJSSupportedWebView(context, url, title, true, disableRefresh, autoFinish);
    }

    public static void toJSSupportedWebView(Activity context, String url, String title, boolean isForceUseTitle, boolean disableRefresh, boolean autoFinish) {
        // Fills in the default features (17) with feedback and bind-phone off.
        toJSSupportedWebView(context, url, title, isForceUseTitle, YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE, disableRefresh, autoFinish, false, false);
    }

    public static void toJSSupportedWebView(Activity context, String url, int feature, boolean disableRefresh, boolean autoFinish) {
        toJSSupportedWebView(context, url, feature, disableRefresh, autoFinish, false);
    }

    public static void toJSSupportedWebView(Activity context, String url, int feature, boolean disableRefresh, boolean autoFinish, boolean showFeedback, boolean isFromBindPhoneAfterLogin) {
        // The title is null here, so no yywebtitle extra is written, and usepagetitle is true.
        toJSSupportedWebView(context, url, null, true, feature, disableRefresh, autoFinish, showFeedback, isFromBindPhoneAfterLogin);
    }

    public static void toJSSupportedWebView(Activity context, String url, int feature, boolean disableRefresh, boolean autoFinish, boolean showFeedback) {
        // Same as the overload above, with the bind-phone flag fixed to false.
        toJSSupportedWebView(context, url, null, true, feature, disableRefresh, autoFinish, showFeedback, false);
    }

    public static void toJSSupportedWebViewByApplication(Context context, String url) {
        // Entry point for an Application context: default features, no title, page title on, and
        // the eighth argument turns feedback on.
        toJSSupportedWebViewByApplication(context, url, null, true, YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE, false, false, true, false);
    }

    public static void toJSSupportedWebViewByApplication(Context application, String url, String title, boolean forceUsePageTitle, int feature, boolean disableRefresh, boolean autoFinish, boolean showFeedback, boolean isFromBindPhoneAfterLogin) {
        // A null context logs a warning and returns without launching.
        if (application == null) {
            MLog.warn("toJSSupportedWebViewByApplication", "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(application, JsSupportWebAcitivity.class);
        // Builds the same extras as the Activity variant below, but it does not consult
        // SpdtActivityStatusBar.
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        if (!StringUtils.isEmpty(title)) {
            intent.putExtra("yywebtitle", title);
        }
        intent.putExtra("webviewFeature", feature);
        intent.putExtra("usepagetitle", forceUsePageTitle);
        if (disableRefresh) {
            intent.putExtra("disableRefresh", "disableRefresh");
        }
        if (showFeedback) {
            intent.putExtra("usefeedback", true);
        }
        if (autoFinish) {
            intent.putExtra("autoFinish", "autoFinish");
        }
        intent.putExtra("isFromBindPhone", isFromBindPhoneAfterLogin);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an Application, and Android
        // refuses to start an activity from a non-Activity context without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        slideStartActivity(application, intent);
    }

    /**
     * 跳转使用到WebView的地方调用此方法
     * @param context
     * @param url
     * @param title
     * @param forceUsePageTitle
     * @param feature
     * @param disableRefresh
     * @param autoFinish
     * @param showFeedback
     * @param isFromBindPhoneAfterLogin
     */
    public static void toJSSupportedWebView(Activity context, String url, String title, boolean forceUsePageTitle, int feature, boolean disableRefresh, boolean autoFinish, boolean showFeedback, boolean isFromBindPhoneAfterLogin) {
        // Central web view launch that most toJSSupportedWebView overloads reach; a null Activity
        // is logged and ignored instead of throwing.
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        // The URL is upgraded to HTTPS before it is stored under yyweburl, as in the other web
        // helpers in this class.
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        // A null or empty title leaves yywebtitle unset instead of storing an empty value.
        if (!StringUtils.isEmpty(title)) {
            intent.putExtra("yywebtitle", title);
        }
        intent.putExtra("webviewFeature", feature);
        intent.putExtra("usepagetitle", forceUsePageTitle);
        // disableRefresh and autoFinish are signalled by a string extra whose value repeats its
        // key; false simply leaves the key out. usefeedback is a boolean that is put only when
        // true, while isFromBindPhone is always written.
        if (disableRefresh) {
            intent.putExtra("disableRefresh", "disableRefresh");
        }
        if (showFeedback) {
            intent.putExtra("usefeedback", true);
        }
        if (autoFinish) {
            intent.putExtra("autoFinish", "autoFinish");
        }
        intent.putExtra("isFromBindPhone", isFromBindPhoneAfterLogin);
        // The status-bar check applies only when an SpdtActivityStatusBar implementation is
        // available. state_color is set to false only when statebarColor() returns false;
        // otherwise the extra is absent.
        SpdtActivityStatusBar spdt = Spdt.ofOrNull(SpdtActivityStatusBar.class);
        if (spdt != null && !spdt.statebarColor()) {
            intent.putExtra("state_color", false);
        }
        slideStartActivity(context, intent);
    }

    public static void toJSSupportedWebView(Activity context, String url,
                                            int feature,
                                            boolean disableRefresh,
                                            boolean autoFinish, int requestCode, int isReturnResh, int isReturnReshPart) {
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        // This for-result variant writes only the URL, the features, the two return-refresh ints
        // and the presence flags. It writes no title, usepagetitle, usefeedback, isFromBindPhone
        // or state_color extras.
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        intent.putExtra("webviewFeature", feature);
        intent.putExtra("return_refresh", isReturnResh);
        intent.putExtra("return_refresh_part", isReturnReshPart);
        if (disableRefresh) {
            intent.putExtra("disableRefresh", "disableRefresh");
        }
        if (autoFinish) {
            intent.putExtra("autoFinish", "autoFinish");
        }
        // The only web helper here that starts for a result, using the caller's requestCode.
        slideStartActivityForResult(context, intent, requestCode);
    }

    public static void toJSSupportedWebView(Activity context, String url,
                                            int feature,
                                            boolean disableRefresh,
                                            boolean autoFinish, String pageBackStyle) {
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        // Like the for-result variant, this one writes only the URL, the features and the presence
        // flags, and it launches with the plain slide helper.
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        intent.putExtra("webviewFeature", feature);
        if (disableRefresh) {
            intent.putExtra("disableRefresh", "disableRefresh");
        }
        if (autoFinish) {
            intent.putExtra("autoFinish", "autoFinish");
        }
        // Only the exact value history sets web_page_back_style. Null or any other string leaves
        // the extra out; for example "History" is ignored because equals is case sensitive.
        if (pageBackStyle != null && pageBackStyle.equals("history")) {
            intent.putExtra("web_page_back_style", "history");
        }
        slideStartActivity(context, intent);
    }

    public static void toJSSupportedWebViewFullScreen(Activity context, String url) {
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        // Full-screen page with the default features (17), launched with the fade helper instead
        // of the slide one.
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        intent.putExtra("webviewFeature", YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE);
        intent.putExtra("full_screen", true);
        fadeStartActivity(context, intent);
    }

    public static void toJSSupportedWebViewStateBarBlack(Activity context, String url, Boolean stateBarColorIsBlack) {
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        intent.putExtra("webviewFeature", YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE);
        // The caller's value is stored as state_color as given, whereas the central variant only
        // ever writes false.
        intent.putExtra("state_color", stateBarColorIsBlack);
        fadeStartActivity(context, intent);
    }

    public static void toFeedBack(final Context context, final String appId) {
        // The feedback statistic event is recorded before the page URL is built.
        IHiidoStatisticCore iStatisticCore = CoreFactory.getCore(IHiidoStatisticCore.class);
        iStatisticCore.sendEventStatistic("50206", "0006");
        // The host comes from DomainManager; the query adds fixed ft and appid parameters, the
        // logged-in uid, the feedback app id and the web token.
        StringBuffer sb = new StringBuffer("https://" + DomainManager.getKfYyCom() + "/app/im.html");
        sb.append("?");
        sb.append("ft=app&appid=110");
        sb.append("&uid=" + LoginUtil.getUid());
        // A null or empty appId falls back to yymand, so toFeedBack(ctx, null) produces
        // ...&feedappid=yymand&ticket=... .
        sb.append("&feedappid=" + (StringUtils.isEmpty(appId) ? "yymand" : appId));
        sb.append("&ticket=" + LoginProtocol.Factory.get().getWebToken());
        // The context must be an Activity, or the cast throws ClassCastException; the last
        // argument turns on usefeedback.
        toJSSupportedWebView((Activity) context, sb.toString(), YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE, false, false, true);
    }

    public static void toFeedBack(String url, Context context) {
        // Opens a ready-made feedback URL with the same features and feedback flag, skipping the
        // statistic event and the query building.
        toJSSupportedWebView((Activity) context, url, YYWebViewFeature.FEATURE_SUPPORT_JS | YYWebViewFeature.FEATURE_ENABLE_CACHE, false, false, true);
    }

    /**
     * @param context
     * @param uid
     * @param userType
     */
    public static void toProfile(Context context, long uid, int userType) {
        // Every profile entry point, including toUserInfo, ends in toPersonPage with just the uid.
        toPersonPage(context, uid);
    }

    /**
     * 打开一个人的信息
     *
     * @param context
     * @param uid
     */
    public static void toProfile(Context context, long uid) {
        toPersonPage(context, uid);
    }

    /**
     * 此个人页面与需要登录才能操作的页面，如聊天页面等不同
     * 这是一个任何人无身份要求都可以查看的信息
     *
     * @param context
     * @param uid
     */
    public static void toPersonPage(Context context, long uid) {
        // Routes to /User/View with the uid under extra_anchor_uid; the tab overload below also
        // adds extra_tab_id.
        ARouter.getInstance()
                .build("/User/View")
                .withLong("extra_anchor_uid", uid)
                .navigation(context);
    }

    /**
     * @param context
     * @param uid
     * @param tabId   要打开的tab
     */
    public static void toPersonPage(Context context, long uid, int tabId) {
        ARouter.getInstance()
                .build("/User/View")
                .withLong("extra_anchor_uid", uid)
                .withInt("extra_tab_id", tabId)
                .navigation(context);
    }

    public static void toMyMessage(Context context) {
        // A non-Activity context does nothing, since Small.startAction takes an Activity; the
        // black-list and privacy helpers use the same guard.
        if (context instanceof Activity) {
            Intent intent = new Intent("IM_TO_MY_CHAT_ACTIVITY");
            intent.putExtra("my_chat_method_name", "toMyMessage");
            Small.startAction(intent, (Activity) context);
        }
    }

    public static void toMeVideo(Context context, String fromPath) {
        // Unlike the guarded helpers, this one casts the context directly, so a non-Activity
        // context throws ClassCastException.
        Intent intent = new Intent("SHENQU_ACTION_ME_SHORT_VIDEO");
        intent.putExtra("KEY", "ToActivityMeVideo");
        intent.putExtra("key_jump_from_path", fromPath);
        Small.startAction(intent, (Activity) context);
    }

    public static void toMsgNotice(Context context) {
        // Explicit intent for MsgNoticeActivity, launched with the slide helper.
        Intent intent = new Intent(context, MsgNoticeActivity.class);
        slideStartActivity(context, intent);
    }

    public static void toBlackListSettingActivity(Context context) {
        if (context instanceof Activity) {
            Intent intent = new Intent("IM_TO_BLACK_LIST_SETTING_ACTIVITY");
            Small.startAction(intent, (Activity) context);
        }
    }

    public static void toPrivacySetting(Context context) {
        if (context instanceof Activity) {
            Intent intent = new Intent("IM_TO_PRIVACY_SETTING_ACTIVITY");
            Small.startAction(intent, (Activity) context);
        }
    }

    public static void toUserInfo(Context context, long uid) {
        toPersonPage(context, uid);
    }

    public static void toBindPhoneNumberActivity(Context context) {
        // Builds the bind-phone page URL from UriProvider.YY_UDB_BINDPHONE_URL and query
        // parameters, asking LoginProtocol for the OTP ticket and device data on each call. The
        // context is cast to Activity for the web view launch.
        StringBuffer sb = new StringBuffer(UriProvider.YY_UDB_BINDPHONE_URL);
        sb.append("?");
        sb.append("appid=yymand");
        sb.append("&action=1");
        sb.append("&ticket=" + LoginProtocol.Factory.get().getOTP("yymand"));
        sb.append("&ticketType=2");
        sb.append("&yyuid=" + LoginUtil.getUid());
        sb.append("&deviceData=" + LoginProtocol.Factory.get().getDeviceData());
        toJSSupportedWebView((Activity) context, sb.toString());
    }

    public static void toBindPhoneNumberNewActivity(Activity activity) {
        // Same URL as toBindPhoneNumberActivity, but it takes an Activity, so no cast is needed.
        StringBuffer sb = new StringBuffer(UriProvider.YY_UDB_BINDPHONE_URL);
        sb.append("?");
        sb.append("appid=yymand");
        sb.append("&action=1");
        sb.append("&ticket=" + LoginProtocol.Factory.get().getOTP("yymand"));
        sb.append("&ticketType=2");
        sb.append("&yyuid=" + LoginUtil.getUid());
        sb.append("&deviceData=" + LoginProtocol.Factory.get().getDeviceData());
        toJSSupportedWebView(activity, sb.toString());
    }

    public static void toBindPhoneNumberWithoutBack(Activity activity) {
        StringBuffer sb = new StringBuffer(UriProvider.YY_UDB_BINDPHONE_URL);
        sb.append("?");
        sb.append("appid=yymand");
        sb.append("&action=1");
        sb.append("&ticket=" + LoginProtocol.Factory.get().getOTP("yymand"));
        sb.append("&ticketType=2");
        sb.append("&yyuid=" + LoginUtil.getUid());
        sb.append("&deviceData=" + LoginProtocol.Factory.get().getDeviceData());
        // Same query as the other bind-phone helpers, with three parameters set to false appended
        // at the end.
        sb.append("&isShowBack=false");
        sb.append("&isShowPopBack=false");
        sb.append("&isJumpSuccessed=false");
        // When the foreground activity is already a JsSupportWebAcitivity, neither the statistic
        // event nor the launch happens, so a second web page is not opened on top of one already
        // showing.
        if (!(GlobalActivityManager.INSTANCE.getCurrentActivity() instanceof JsSupportWebAcitivity)) {
            IHiidoStatisticCore iStatisticCore = CoreFactory.getCore(IHiidoStatisticCore.class);
            iStatisticCore.sendEventStatistic(LoginUtil.getUid(), "51410", "0001", PushNotifyStatisticHelper.getProperty());
            // Passes isFromBindPhoneAfterLogin = true, which the central variant writes as
            // isFromBindPhone.
            toJSSupportedWebView(activity, sb.toString(), true);
        }
    }

    public static void toPhotoCenterActivity(Context context) {
        // The statistic event is sent before the launch, so it is recorded even when the gallery
        // activity is missing.
        IHiidoStatisticCore iStatisticCore = CoreFactory.getCore(IHiidoStatisticCore.class);
        iStatisticCore.sendEventStatistic(LoginUtil.getUid(), "0301", "0002");
        final Intent intent = new Intent();
        // Implicit intent by action string. If no activity declares it, the launch throws, and the
        // catch logs the error and shows a toast through the application context.
        intent.setAction("com.yy.mobile.ui.gallery.GalleryLivingListActivity");
        try {
            slideStartActivity(context, intent);
        } catch (Throwable e) {
            MLog.error(context, "had not found activity com.yy.mobile.ui.gallery.GalleryLivingListActivity");
            SingleToastUtil.showToast(context.getApplicationContext(), "该模块正在更新中，敬请期待");
        }
    }

    /**
     * 跳转到签到详情页
     */
    public static void toSignInfoActivity(Activity context) {
        Intent intent = new Intent(context, SignDetailsActivity.class);
        slideStartActivity(context, intent);
    }

    public static void toMobileLiveCameraPerviewViaMain(Activity context) {
        // The verbose log and its string concatenation are skipped unless verbose logging is
        // enabled.
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("xuwakao", "toMobileLiveCameraPerviewViaMain,context=" + context);
        }
        // Targets the main activity class held in HostStore's state instead of a fixed class.
        Intent intent = new Intent(context, HostStore.INSTANCE.getState().getMainActivityClass());
        intent.putExtra("EXTRA_START_FROM_ANCHOR_PER", 111);
        // With CLEAR_TOP and SINGLE_TOP, Android finishes the activities above an existing main
        // instance and delivers this intent to it through onNewIntent instead of creating a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Started directly on the Activity, bypassing the slide helper.
        context.startActivity(intent);
    }

    public static void toShortVideoDisplayActivity(Context context, long shenquId, String videoUrl, float dpi,
                                                   HashMap<String, Object> extend) {
        // Delegates with no snapshot URL.
        toShortVideoDisplayActivity(context, shenquId, videoUrl, dpi, null, extend);
    }

    public static void toShortVideoDisplayActivity(Context context, long shenquId, String videoUrl, float dpi, String
            snapshotUrl, HashMap<String, Object> extend) {
        Intent intentActionPlay = new Intent("SHENQU_ACTION_PLAY");
        intentActionPlay.putExtra("KEY", "ToActivityShortVideoDisplay");
        Bundle b = new Bundle();
        b.putString("videoUrl", videoUrl);
        b.putLong("shenquId", shenquId);
        // dpi is written only when positive, so 0 or a negative value leaves the key absent.
        if (dpi > 0) {
            b.putFloat("dpi", dpi);
        }
        // A non-null snapshot URL is merged into extend, and a map is created if needed. With
        // extend null and snapshotUrl s, extend becomes a one-entry map holding s under
        // extra_key_play_snapshort_url. When a map is passed in, the caller's own map receives the
        // entry.
        if (snapshotUrl != null) {
            if (extend == null) {
                extend = new HashMap<>();
            }
            extend.put("extra_key_play_snapshort_url", snapshotUrl);
        }
        // The map goes into the bundle only when it is non-null, so with both extend and
        // snapshotUrl null there is no extend key.
        if (extend != null) {
            b.putSerializable("extend", extend);
        }
        intentActionPlay.putExtras(b);
        // The context must be an Activity for the cast.
        Small.startAction(intentActionPlay, (Activity) context);
    }

    public static void toShortVideoRecordActivity(Context context, int cameraWorkFlowStrategy) {
        // No topic or jump path, so neither optional extra is written.
        toShortVideoRecordActivity(context, cameraWorkFlowStrategy, null, null);
    }

    public static void toShortVideoRecordActivity(Context context, int cameraWorkFlowStrategy, String topic, String jumpToPath) {
        Intent intentVideoRecord = new Intent("SHENQU_ACTION_VIDEO_RECORD");
        intentVideoRecord.putExtra("KEY", "ToActivityVideoRecord");
        intentVideoRecord.putExtra("key_camera_workflow_strategy", cameraWorkFlowStrategy);
        // A null or empty topic or path is left out instead of being stored as an empty string.
        if (!StringUtils.isEmpty(topic)) {
            intentVideoRecord.putExtra("key_from_topic", topic);
        }
        if (!StringUtils.isEmpty(jumpToPath)) {
            intentVideoRecord.putExtra("key_jump_to_path", jumpToPath);
        }
        Small.startAction(intentVideoRecord, (Activity) context);
    }

    @Deprecated
    public static void toMomentListActivity(Context context, MomentCategory category) {
        // Deprecated form that reports MomentFrom.Other as the source.
        toMomentListActivity(context, category, MomentFrom.Other);
    }

    public static void toMomentListActivity(Context context, MomentCategory category, MomentFrom from) {
        // from.getStatistic() is sent as an int under the from key, so from must be non-null.
        ARouter.getInstance()
                .build("/Moment/List")
                .withSerializable("listCategory", category)
                .withInt("from", from.getStatistic())
                .navigation(context);
    }

    /**
     * 到实名认证页面
     *
     * @param activity
     */
    public static void toRealNameCertificateWebView(Activity activity, long yyUid) {
        // The query is built in a fixed order: app id, login token, ticket app id, ticketType=0,
        // the given uid, and three fixed flags.
        String url = new StringBuilder(UriProvider.USER_INFO_VERIFY)
                .append("?")
                .append("appid=yy_mob")
                .append("&ticket=")
                .append(LoginProtocol.Factory.get().getToken("5060"))
                .append("&ticketAppid=" + "5060")
                .append("&ticketType=" + 0)
                .append("&yyuid=" + yyUid)
                .append("&faceCertAllowed=" + "1")// 允许芝麻刷脸
                .append("&useNewZmxy=true")// 使用新版芝麻信用
                .append("&sourceType=sdk")// 渠道号
                .toString();
        // the full url carries the login ticket, so only the base address is logged
        MLog.info(TAG, "toJSSupportedWebView: url = " + UriProvider.USER_INFO_VERIFY);
        toJSSupportedWebView(activity, url);
    }

    public static void toLianMaiFailed(Activity activity) {
        // Fixed failure page from LinkUriProvider, opened with the default web view settings.
        String url = LinkUriProvider.LIANMAI_AUTH_FAILURE;
        MLog.info(TAG, "toLianMaiFailed url =" + url);
        toJSSupportedWebView(activity, url);
    }

    /**
     * 从"我"进个人主页-精彩回放 tab
     */
    public static void toMobileLivePersonalReplayActivity(Context context, long uid) {
        // Plugin action START_ACTION_REPLAY. The KEY extra separates this entry from
        // toMobileLiveReplayWithTitle, which sends the same action.
        Intent intent = new Intent("START_ACTION_REPLAY");
        intent.putExtra("KEY", "toMobileLivePersonalReplayActivity");
        intent.putExtra("uid", uid);
        Small.startAction(intent, (Activity) context);
    }

    public static void toMobileLiveReplayWithTitle(Context context, String replayId, final long uid, String playUrl, String imgUrl, String title, int toMobileLiveReplayPath) {
        // Each replay field goes in as its own extra; a null string is stored as a null value
        // instead of being skipped.
        Intent intent = new Intent("START_ACTION_REPLAY");
        intent.putExtra("KEY", "toMobileLiveReplayWithTitle");
        intent.putExtra("replayId", replayId);
        intent.putExtra("uid", uid);
        intent.putExtra("playurl", playUrl);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("title", title);
        intent.putExtra("toMobileLiveReplayPath", toMobileLiveReplayPath);
        Small.startAction(intent, (Activity) context);
    }

    public static void toCameraPerviewActivity(Context context, String fromKey, String fromValue) {
        MLog.info(TAG, "toCameraPerviewActivity: startAction START_ACTION_MOBILE_LIVE");
        // Same action and KEY as the one-argument overload, plus the fromKey and fromValue extras.
        Intent intent = new Intent("START_ACTION_MOBILE_LIVE");
        intent.putExtra("KEY", "toCameraPerviewActivity");
        intent.putExtra("fromKey", fromKey);
        intent.putExtra("fromValue", fromValue);
        Small.startAction(intent, (Activity) context);
    }

    public static void toCameraPerviewActivity(Context context) {
        Intent intent = new Intent("START_ACTION_MOBILE_LIVE");
        intent.putExtra("KEY", "toCameraPerviewActivity");
        Small.startAction(intent, (Activity) context);
    }

    public static void toVoiceRoom(Context context) {
        // Action-only plugin launch with no extras; the context must be an Activity for the cast.
        Intent intent = new Intent("START_ACTION_VOICE_HOMEPAGE");
        Small.startAction(intent, (Activity) context);

    }

    public static void toSendSMS(String smsSendTo, String smsContent, Context context) {
        // smsto with ACTION_SENDTO limits the choice to messaging apps and fills in the recipient,
        // so a recipient of 123 gives smsto:123. The sms_body extra pre-fills the message text.
        Uri smsToUri = Uri.parse("smsto:" + smsSendTo);
        Intent intent = new Intent(
                android.content.Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsContent);
        slideStartActivity(context, intent);
    }

}
