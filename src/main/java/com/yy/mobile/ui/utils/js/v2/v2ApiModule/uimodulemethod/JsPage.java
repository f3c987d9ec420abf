package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.ui.webactivity.webviewbussiness.WebPageUIDelegate;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * What the ui module's handlers share: the page a call came from, its param and the answer to the script.
 */
final class JsPage {
    private static final String TAG = "JsPage";

    private JsPage() {
    }

    /** The calling page: the context the call came with when it is an activity, else the one in front. */
    static Activity activity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // A null or non-activity context falls back to the activity in front, which need not be
        // the page that called.
        return GlobalActivityManager.INSTANCE.getCurrentActivity();
    }

    static Context context(UiJsParam uiJsParam) {
        // Null when the param or its holder is missing, or when the holder gives back no context.
        return uiJsParam != null && uiJsParam.getContextHolder() != null ? uiJsParam.getContextHolder().get() : null;
    }

    /** The page's UIDelegateEx: the one the call came with, else that of the calling page or the one in front. */
    static UIDelegateEx delegate(UiJsParam uiJsParam) {
        UIDelegate delegate = uiJsParam != null ? uiJsParam.getMUiDelegate() : null;
        // Any delegate that is not a UIDelegateEx is passed over for the one found through the
        // page.
        return delegate instanceof UIDelegateEx ? (UIDelegateEx) delegate : delegate(context(uiJsParam));
    }

    static UIDelegateEx delegate(Context context) {
        WebViewFragment fragment = fragment(context);
        return fragment != null ? fragment.getUIDelegate() : null;
    }

    /** The web page (JsSupportWebAcitivity) the call came from, else the one in front. */
    static JsSupportWebAcitivity page(Context context) {
        Activity activity = activity(context);
        // Null when the page is not a JsSupportWebAcitivity. Every lookup built on it then yields
        // null, which act turns into -1.
        return activity instanceof JsSupportWebAcitivity ? (JsSupportWebAcitivity) activity : null;
    }

    static WebViewFragment fragment(Context context) {
        JsSupportWebAcitivity page = page(context);
        return page != null ? page.getmFragment() : null;
    }

    static WebView webView(Context context) {
        WebViewFragment fragment = fragment(context);
        return fragment != null ? fragment.getWebView() : null;
    }

    /** Sizes the page's WebView to the "width" and "height" given, in dp or pixels; a side not given stays. */
    static boolean resize(Context context, JSONObject json, boolean dp) {
        WebView webView = webView(context);
        // Without layout params there is nothing to size, so the call answers false and changes
        // nothing.
        if (json == null || webView == null || webView.getLayoutParams() == null) {
            return false;
        }
        // With dp and density 3, a "width" of 120 becomes Math.round(120 * 3) = 360 px.
        float scale = dp ? webView.getResources().getDisplayMetrics().density : 1f;
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        // A key that is present but not a number reads as 0 through optInt and sets that side to
        // 0.
        if (json.has("width")) {
            params.width = Math.round(json.optInt("width") * scale);
        }
        if (json.has("height")) {
            params.height = Math.round(json.optInt("height") * scale);
        }
        // Setting the params back makes the view lay itself out again; changing the fields alone
        // would not.
        webView.setLayoutParams(params);
        return true;
    }

    /** The title bar of the calling page. */
    static IJsSupportWebApi webApi(Context context) {
        Activity activity = activity(context);
        return activity instanceof IJsSupportWebApi ? (IJsSupportWebApi) activity : null;
    }

    /** The param as JSON, null (and logged) when it is not an object. */
    static JSONObject json(String param) {
        try {
            return new JSONObject(param);
        } catch (Exception e) {
            // Any parse failure ends here, so callers only need to handle a null result.
            MLog.error(TAG, "invalid param: " + param, e);
            return null;
        }
    }

    static Map<String, Integer> screenSize(Context context, boolean dp) {
        // Without a context the app context supplies the metrics.
        DisplayMetrics metrics = (context != null ? context : BasicConfig.getInstance().getAppContext())
                .getResources().getDisplayMetrics();
        float scale = dp ? metrics.density : 1f;
        Map<String, Integer> size = new HashMap<>();
        // A 1080 px wide screen at density 3 gives 360 in dp; without dp the scale is 1 and pixels
        // come back unchanged.
        size.put("width", Math.round(metrics.widthPixels / scale));
        size.put("height", Math.round(metrics.heightPixels / scale));
        return size;
    }

    /** What a handler does with the page piece (title bar, delegate, activity...) it found. */
    interface Act<T> {
        void on(T target);
    }

    /** Does act on target and answers 0 to the callback; answers -1 when there is no target. */
    static <T> String act(T target, IApiModule.IJSCallback callback, Act<T> act) {
        // The data is always null. Only the code tells the script whether the target was found.
        return answer(callback, run(target, act), null);
    }

    /** As act, for an act that hands the callback on to the page, which answers it: 0 goes only to the binder. */
    static <T> String handOn(T target, IApiModule.IJSCallback callback, Act<T> act) {
        int code = run(target, act);
        // On success the page answers the callback later, so answering here as well would answer
        // twice. On -1 nothing else will answer, so it is done here.
        return answer(code == 0 ? null : callback, code, null);
    }

    /** As act, answering the binder a ResultData. */
    static <T> ResultData replyAct(T target, IApiModule.IJSCallback callback, Act<T> act) {
        return reply(callback, run(target, act), null);
    }

    /** Opens the crop of a camera shot through act; the page answers callback when the crop returns. */
    static int takePhoto(UIDelegateEx delegate, IApiModule.IJSCallback callback, Act<UIDelegateEx> act) {
        int code = run(delegate, target -> {
            // The photo callback must be set before act opens the crop, so the crop's answer finds
            // it. Delegates that are not WebPageUIDelegate get act without it.
            if (target instanceof WebPageUIDelegate) {
                ((WebPageUIDelegate) target).setPhotoCallback(callback);
            }
            act.on(target);
        });
        // Only a missing delegate is answered here; on success the page answers when the crop
        // returns.
        if (code != 0) {
            answer(callback, code, null);
        }
        return code;
    }

    private static <T> int run(T target, Act<T> act) {
        // A null target means the page piece was not found. act is not run and the code is -1.
        if (target == null) {
            return -1;
        }
        act.on(target);
        return 0;
    }

    /** Sends code and data to the callback, when there is one, and returns them for the binder to hand on. */
    static ResultData reply(IApiModule.IJSCallback callback, int code, Object data) {
        JsResults.answer(callback, code, null, data);
        ResultData resultData = new ResultData();
        resultData.code = code;
        resultData.data = data;
        return resultData;
    }

    static String answer(IApiModule.IJSCallback callback, int code, Object data) {
        // Callers pass a null callback when the script is answered elsewhere or not at all. The
        // returned string goes to the binder.
        return JsResults.answer(callback, code, null, data);
    }
}
