/*
 * Exposes the JS method startCertifyActivity in module ui, which opens the certification web page.
 * It resolves the flavour's CertifyAppid and a page to start from, and stops with a warning when
 * either is missing. Otherwise it builds the page URL from the app id, a login token for that app
 * id and the user's uid.
 */
package com.yy.mobile.plugin.plugincertify;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.UriProvider;

/**
 * Opens the certification page for the signed-in user under the flavour's certification app id; flavours without
 * one have no certification.
 */
public class StartCertifyActivity {
    private static final String TAG = "StartCertifyActivity";

    @JsMethod(module = "ui", methodName = "startCertifyActivity")
    public void invoke(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context) {
        CertifyAppid certifyAppid = Spdt.ofOrNull(CertifyAppid.class);
        // A cross-process context need not be an activity, so the front activity from
        // GlobalActivityManager is the fallback; it is null when none is tracked.
        Activity activity = context instanceof Activity ? (Activity) context
                : GlobalActivityManager.INSTANCE.getCurrentActivity();
        if (certifyAppid == null || activity == null) {
            MLog.warn(TAG, "no certification: appid %s, page %s", certifyAppid, activity);
            return;
        }
        String appId = certifyAppid.getAppId();
        // One app id fills appid and ticketAppid and also picks the token.
        NavigationUtils.toJSSupportedWebView(activity, UriProvider.USER_INFO_VERIFY + "?appid=" + appId
                + "&ticket=" + LoginProtocol.Factory.get().getToken(appId) + "&ticketAppid=" + appId
                + "&yyuid=" + LoginUtil.getUid());
    }
}
