/*
 * Routes navigation requests that come through the NavigationUtilApi bridge to the host app's
 * screens. Nearly every method passes its arguments straight to the matching NavigationUtils
 * helper. A few methods build the navigation themselves: the video player goes through an ARouter
 * path, and the main-screen entries build an Intent for the main activity class that HostStore
 * currently holds. The class keeps no state between calls, so methods can be called in any order.
 */
package com.yy.mobile.ui.ylink.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.mobilelive.ILivePluginCore;

import java.util.HashMap;

@SuppressLint("AwfulNavigation")
public class NavigationUtilApiImpl extends NavigationUtilApi {
    /**
     * Log tag; no method shown here writes a log line with it.
     */
    private static final String TAG = "NavigationUtilApiImpl";

    /**
     * Used directly by callers and also by both toMainTab overloads, so main-tab switches open
     * with the same slide behaviour as other screens.
     */
    public void slideStartActivity(Context ctx, Intent intent) {
        NavigationUtils.slideStartActivity(ctx, intent);
    }

    public void slideStartActivityForResult(Context ctx, Intent intent, int requestCode) {
        NavigationUtils.slideStartActivityForResult(ctx, intent, requestCode);
    }

    /**
     * The method name keeps the helper's spelling so the two can be matched when searching.
     */
    public void navToBrower(Context ctx, String link) {
        NavigationUtils.navToBrower(ctx, link);
    }

    /**
     * The String and Uri overloads with and without params all go to the matching
     * NavigationUtils.navTo, which parses the link and picks the screen.
     */
    public void navTo(Activity context, String uriString) {
        NavigationUtils.navTo(context, uriString);
    }

    public void navTo(Activity context, Uri uri) {
        NavigationUtils.navTo(context, uri);
    }

    public void navTo(Activity context, String uriString, Object params) {
        NavigationUtils.navTo(context, uriString, params);
    }

    public void navTo(Activity context, Uri uri, Object params) {
        NavigationUtils.navTo(context, uri, params);
    }

    @Override
    public void toJSSupportedWebView(Activity activity, String uri) {
        NavigationUtils.toJSSupportedWebView(activity, uri);
    }

    /**
     * Each toJSSupportedWebView overload passes its extra options (title, forced title, refresh,
     * auto-finish, feature flags, back style) unchanged to the helper overload with the same
     * parameters.
     */
    public void toJSSupportedWebView(Activity activity, String uri, String title) {
        NavigationUtils.toJSSupportedWebView(activity, uri, title);
    }

    public void toJSSupportedWebView(Activity activity, String uri, boolean disableRefresh, boolean autoFinish) {
        NavigationUtils.toJSSupportedWebView(activity, uri, disableRefresh, autoFinish);
    }

    public void toJSSupportedWebViewStateBarBlack(Activity activity, String uri, Boolean isNeedstateBarColorIsBlack) {
        NavigationUtils.toJSSupportedWebViewStateBarBlack(activity, uri, isNeedstateBarColorIsBlack);
    }

    public void toJSSupportedWebView(Activity activity, String uri, String title, boolean disableRefresh, boolean autoFinish) {
        NavigationUtils.toJSSupportedWebView(activity, uri, title, disableRefresh, autoFinish);
    }

    public void toJSSupportedWebView(Activity activity, String uri, String title, boolean isForceUseTitle, boolean disableRefresh, boolean autoFinish) {
        NavigationUtils.toJSSupportedWebView(activity, uri, title, isForceUseTitle, disableRefresh, autoFinish);
    }

    public void toJSSupportedWebView(Activity activity, String uri, int feature, boolean disableRefresh, boolean autoFinish) {
        NavigationUtils.toJSSupportedWebView(activity, uri, feature, disableRefresh, autoFinish);
    }

    public void toJSSupportedWebView(Activity activity, String uri, int feature, boolean disableRefresh, boolean autoFinish, String pageBackStyle) {
        NavigationUtils.toJSSupportedWebView(activity, uri, feature, disableRefresh, autoFinish, pageBackStyle);
    }

    /**
     * The fromFeedBack flag is not passed to the screen itself. It is stored on the live plugin
     * core instead, and only when that core is registered. The lookup is repeated rather than
     * cached in a local variable.
     */
    public void toBindPhoneNumberActivity(Activity activity, boolean fromFeedBack) {

        NavigationUtils.toBindPhoneNumberNewActivity(activity);
        if (ICoreManagerBase.getCore(ILivePluginCore.class) != null) {
            ICoreManagerBase.getCore(ILivePluginCore.class).setFromFeedBack(fromFeedBack);
        }

    }

    public void toLoginFrom(Context act, String from) {
        NavigationUtils.toLoginFrom(act, from);
    }

    /**
     * Bridge name and helper name differ: "sign detail" opens the sign-info screen.
     */
    public void toSignDetail(Activity activity) {
        NavigationUtils.toSignInfoActivity(activity);
    }

    /**
     * An anchor's info page is the generic person page, looked up by the given id; the overload
     * below adds a jumpTo value for the helper.
     */
    public void toAnchorInfo(Context act, long sid) {
        NavigationUtils.toPersonPage(act, sid);
    }

    public void toAnchorInfo(Context act, long sid, int jumpTo) {
        NavigationUtils.toPersonPage(act, sid, jumpTo);
    }

    public void toLianMaiFailed(Activity activity) {
        NavigationUtils.toLianMaiFailed(activity);
    }

    public void toLogin(Context act, boolean fromSkip, boolean canGoBack) {
        NavigationUtils.toLogin(act, fromSkip, canGoBack);
    }

    public void toPlayPreviewVideo(Activity activity, String pathString) {
    }

    /**
     * Opens the video player by router path and passes the file or URL under the
     * "moment_video_url" extra instead of calling a NavigationUtils helper.
     */
    @Deprecated
    public void toPurePlayVideo(Activity ctx, String path) {
        ARouter.getInstance()
                .build("/Moment/VideoPlay")
                .withString("moment_video_url", path)
                .navigation(ctx);
    }

    public void  toShortVideoDisplayActivity(Context ctx, long shenquId, String videoUrl, float picWidthHeightRatio, String imgUrl, HashMap<String, Object> recomParam) {
        NavigationUtils.toShortVideoDisplayActivity(ctx, shenquId, videoUrl, picWidthHeightRatio, imgUrl, recomParam);
    }

    public void toProfile(Context context, long uid, int mediaType) {
        NavigationUtils.toProfile(context, uid, mediaType);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP finishes the activities above an existing main activity
     * and hands it the intent through onNewIntent, so no second instance is created. The activity
     * class is read from HostStore state on each call, so a later change there takes effect on the
     * next call.
     */
    @Override
    public void toMain(Context context) {
        Intent intent = new Intent(context, HostStore.INSTANCE.getState().getMainActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so the zero (no-animation) transition
        // is applied only when the context is an Activity. With any other context the system
        // default transition plays.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Same flags as toMain, so a running main activity is reused. It receives the requested tab
     * under "MAIN_TAB_ID", and the screen opens through slideStartActivity rather than plain
     * startActivity.
     */
    @Override
    public void toMainTab(Context context, String tabId) {
        Intent intent = new Intent(context, HostStore.INSTANCE.getState().getMainActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("MAIN_TAB_ID", tabId);
        slideStartActivity(context, intent);
    }

    /**
     * Index variant of the tab switch: the tab position goes under "MAIN_TAB_INDEX" instead of an
     * id, so the main activity must read whichever key was sent.
     */
    @Override
    public void toMainTab(Context context, int index) {
        Intent intent = new Intent(context, HostStore.INSTANCE.getState().getMainActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("MAIN_TAB_INDEX", index);
        slideStartActivity(context, intent);
    }

    /**
     * The helper takes the URL first and the context second, the reverse of this bridge signature.
     */
    public void toFeedBack(Context context, String url) {
        NavigationUtils.toFeedBack(url, context);
    }

    public void toCameraPerviewActivity(Context context) {
        NavigationUtils.toCameraPerviewActivity(context);
    }

    public void toCameraPerviewActivity(Context context, String from, String pkgName) {
        NavigationUtils.toCameraPerviewActivity(context, from, pkgName);
    }

    public void toMeVideo(Context context, String filePath) {
        NavigationUtils.toMeVideo(context, filePath);
    }

    public void toMyMessage(Context context) {
        NavigationUtils.toMyMessage(context);
    }

}
