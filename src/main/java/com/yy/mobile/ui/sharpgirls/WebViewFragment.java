/*
 * Hosts a WebView in a pull-to-refresh layout below a refresh header, set up from the fragment
 * arguments and from WebView feature flags. onCreateView builds the views and wires two script
 * routes: the WebViewJavascriptBridge through WVJSBridgeClient and ApiChannel, and the module API,
 * where page script calls JsApi.invoke. JsApi.invoke runs invokeJsMethod on the main thread to
 * find the matching JsBinder. Page start, finish, title and custom-view events go to the
 * appearance callback and the event listener, and links with non-web schemes are routed or opened
 * as intents. setIJsSupportWebApi and setBackgroundBlack take effect only before onCreateView, and
 * onDestroyView releases binders, channel, delegate and WebView.
 */
package com.yy.mobile.ui.sharpgirls;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.bridge.ApiChannel;
import com.yy.mobile.ui.utils.js.bridge.WVJSBridgeClient;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.WebPageUIDelegate;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.jscallmethod.IJsMethodPluginCore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * A WebView page with both JS bridges: the module API (the plug-in's JsBinders, reached through the
 * JavaScript interface {@link #JS_API_INTERFACE}) and the WebViewJavascriptBridge (ApiChannel's
 * handlers). Page events go to the AbsAppearanceCallback and the IWebViewEventListener.
 */
public class WebViewFragment extends BaseLinkFragment implements IWebViewFragmentInterface {

    private static final String TAG = "WebViewFragment";
    /**
     * Name under which the JsApi object is exposed to page script.
     */
    public static final String JS_API_INTERFACE = "JsApiBridge";
    /**
     * Fragment tag that attachWebDialogToActivity and hideWebDialog share to find the dialog
     * instance.
     */
    public static final String WEB_DIALOG_TAG = "web_dialog";
    /**
     * Argument keys that onCreate reads back.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_TRANSPARENT = "needTransparent";
    private static final String KEY_INVISIBLE = "isInVisible";

    private String mUrl;
    private boolean mNeedTransparent;
    private boolean mInVisible;
    /**
     * Read only in onCreateView, so changing it after the view exists has no effect.
     */
    private boolean mBackgroundBlack;
    /**
     * When true, overrides the cache flags with cache-first loading.
     */
    private boolean mCache;
    /**
     * Applied to the refresh layout when it is created, and by setEnablePullRefresh afterwards.
     */
    private boolean mEnablePullRefresh = true;
    /**
     * Bit flags of NavigationUtils.YYWebViewFeature; by default only JavaScript support is set.
     */
    private int mWebViewFeature = NavigationUtils.YYWebViewFeature.FEATURE_SUPPORT_JS;
    private String mMiDownloadUri;

    private AbsAppearanceCallback mAppearanceCallback;
    private IJsSupportWebApi mJsSupportWebApi;
    private IWebViewEventListener mWebViewEventListener;

    private WebView mWebView;
    private SwipeRefreshLayout mRefreshLayout;
    private View mRefreshHeader;
    private WVJSBridgeClient mBridgeClient;
    private ApiChannel mApiChannel;
    private WebPageUIDelegate mUIDelegate;
    /**
     * Binders injected in onCreateView and released in onDestroyView; invokeJsMethod searches them
     * by module name.
     */
    private final List<JsBinder> mJsBinders = new ArrayList<>();
    /**
     * Main-thread handler that runs JavaScript interface calls arriving on other threads.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * What the page's activity does on the page's events.
     */
    public abstract static class AbsAppearanceCallback {
        public AbsAppearanceCallback(Activity activity) {
        }

        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        }

        public void onHideCustomView() {
        }

        public void onReceivedTitle(WebView view, String title) {
        }

        public void onPageStarted(WebView view, String url, Bitmap favIcon) {
        }

        protected abstract void handleBackAction(Object data);

        public abstract void changeHeight(int height);
    }

    public static WebViewFragment newInstance(String url) {
        return newInstance(url, false);
    }

    public static WebViewFragment newInstance(String url, boolean needTransparent) {
        return newInstance(url, needTransparent, false);
    }

    /**
     * Puts the three values in the argument bundle that onCreate reads, so they come back when the
     * fragment is re-created.
     */
    public static WebViewFragment newInstance(String url, boolean needTransparent, boolean isInVisible) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean(KEY_TRANSPARENT, needTransparent);
        args.putBoolean(KEY_INVISIBLE, isInVisible);
        return newInstance(args);
    }

    /**
     * args: "url", "needTransparent", "isInVisible".
     */
    public static WebViewFragment newInstance(Bundle args) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the page at url over the activity's content, as a dialog; hideWebDialog removes it.
     */
    public static void attachWebDialogToActivity(FragmentActivity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Adds a transparent page over the activity's content view under WEB_DIALOG_TAG.
        // commitAllowingStateLoss lets this run even after the activity has saved its state,
        // though the change may then be lost on restore.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, newInstance(url, true), WEB_DIALOG_TAG).commitAllowingStateLoss();
    }

    public static void hideWebDialog(FragmentActivity activity) {
        // Finds the dialog by the shared tag; nothing happens when none is attached.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(WEB_DIALOG_TAG);
        if (dialog != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
    }

    public void setAppearanceCallback(AbsAppearanceCallback callback) {
        mAppearanceCallback = callback;
    }

    public void setIJsSupportWebApi(IJsSupportWebApi api) {
        mJsSupportWebApi = api;
    }

    public IJsSupportWebApi getIJsSupportWebApi() {
        return mJsSupportWebApi;
    }

    public void setWebViewEventLister(IWebViewEventListener listener) {
        mWebViewEventListener = listener;
    }

    /**
     * Flags of NavigationUtils.YYWebViewFeature.
     */
    public void setWebViewFeature(int feature) {
        // Takes effect at once if the WebView exists; otherwise onCreateView applies the flags
        // later.
        mWebViewFeature = feature;
        applyWebViewFeature();
    }

    public void setEnablePullRefresh(boolean enable) {
        mEnablePullRefresh = enable;
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(enable);
        }
    }

    public void setBackgroundBlack(boolean black) {
        mBackgroundBlack = black;
    }

    /**
     * true: pages load from the cache when they can.
     */
    public void setCache(boolean cache) {
        mCache = cache;
        applyWebViewFeature();
    }

    public void setMiWebInfo(boolean isMiH5, String downLoadUri) {
        mMiDownloadUri = downLoadUri;
    }

    public String getMiDownloadUri() {
        return mMiDownloadUri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are absent when the fragment was built without newInstance, and the fields
        // then keep their defaults.
        Bundle args = getArguments();
        if (args != null) {
            mUrl = args.getString(KEY_URL);
            mNeedTransparent = args.getBoolean(KEY_TRANSPARENT);
            mInVisible = args.getBoolean(KEY_INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Spdt.of supplies the SpdtWebViewFragment implementation that provides the refresh header
        // and the WebView's initial setup.
        SpdtWebViewFragment spdt = Spdt.of(SpdtWebViewFragment.class);
        mRefreshHeader = spdt.getRefreshHeader(activity).getView();
        // The header stays hidden until a pull starts a reload; onPageFinished hides it again.
        mRefreshHeader.setVisibility(View.GONE);
        root.addView(mRefreshHeader, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRefreshLayout = new SwipeRefreshLayout(activity);
        mRefreshLayout.setEnabled(mEnablePullRefresh);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshHeader.setVisibility(View.VISIBLE);
                mWebView.reload();
            }
        });
        // A weight of 1 with zero height lets the refresh layout take all the space left below the
        // header.
        root.addView(mRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mWebView = new WebView(activity);
        spdt.initWebView(mWebView, mBackgroundBlack);
        // Transparency takes priority over a black background; with neither, the WebView keeps
        // whatever initWebView set.
        if (mNeedTransparent) {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
            root.setBackgroundColor(Color.TRANSPARENT);
        } else if (mBackgroundBlack) {
            mWebView.setBackgroundColor(Color.BLACK);
        }
        if (mInVisible) {
            // INVISIBLE still loads the page and keeps its layout space, unlike GONE.
            mWebView.setVisibility(View.INVISIBLE);
        }
        mRefreshLayout.addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.setWebViewClient(new PageWebViewClient());
        mWebView.setWebChromeClient(new PageChromeClient());
        // The settings are applied only now that the WebView exists; earlier calls to
        // setWebViewFeature or setCache just stored their flags.
        applyWebViewFeature();

        mUIDelegate = new WebPageUIDelegate(activity, this);
        mBridgeClient = new WVJSBridgeClient(mWebView);
        // The last argument is the UI delegate only if a JsSupportWebApi was set before this
        // point, and null otherwise.
        mApiChannel = new ApiChannel(activity, mBridgeClient, mUIDelegate, mJsSupportWebApi != null ? mUIDelegate : null);
        mApiChannel.regsiterNotification();
        IJsMethodPluginCore jsCore = CoreFactory.getCore(IJsMethodPluginCore.class);
        if (jsCore != null) {
            // Each binder from the JS method core is injected and kept for invokeJsMethod; without
            // that core, the module API finds no modules.
            for (JsBinder binder : jsCore.getJsBinders()) {
                binder.inject();
                mJsBinders.add(binder);
            }
        }
        // Registered before loadUrl so the page's script can reach JsApiBridge from the first
        // load.
        mWebView.addJavascriptInterface(new JsApi(), JS_API_INTERFACE);
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
        return root;
    }

    private void applyWebViewFeature() {
        if (mWebView == null) {
            return;
        }
        WebSettings settings = mWebView.getSettings();
        // JavaScript follows the FEATURE_SUPPORT_JS bit, while DOM storage is always on.
        settings.setJavaScriptEnabled((mWebViewFeature & NavigationUtils.YYWebViewFeature.FEATURE_SUPPORT_JS) != 0);
        settings.setDomStorageEnabled(true);
        // Cache mode order: setCache(true) wins with cache-first loading, then
        // FEATURE_ENABLE_CACHE gives the default policy, and otherwise nothing is read from the
        // cache. For example, FEATURE_SUPPORT_JS | FEATURE_ENABLE_CACHE with mCache false gives
        // LOAD_DEFAULT.
        if (mCache) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else if ((mWebViewFeature & NavigationUtils.YYWebViewFeature.FEATURE_ENABLE_CACHE) != 0) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // The clear flags act every time the settings are applied, so they run again on each
        // setWebViewFeature or setCache call while they stay set.
        if ((mWebViewFeature & NavigationUtils.YYWebViewFeature.FEATURE_CLEAR_CACHE) != 0) {
            mWebView.clearCache(true);
        }
        if ((mWebViewFeature & NavigationUtils.YYWebViewFeature.FEATURE_CLEAR_FORMDATA) != 0) {
            mWebView.clearFormData();
        }
        if ((mWebViewFeature & NavigationUtils.YYWebViewFeature.FEATURE_CLEAR_HISTORY) != 0) {
            mWebView.clearHistory();
        }
    }

    /**
     * Runs one call of a JS module method: the module's binder invokes the handler with the page's
     * UiJsParam, and the callback's answer goes to the page function named callbackName. Returns
     * the handler's answer, or an error string for an unknown module.
     */
    public String invokeJsMethod(String module, String method, String param, final String callbackName) {
        // Without a callback name no callback is made, and the binder receives null.
        IApiModule.IJSCallback callback = TextUtils.isEmpty(callbackName) ? null : new IApiModule.IJSCallback() {
            @Override
            public void invokeCallback(String result) {
                // result is placed into the script as raw text, so it must be a valid JavaScript
                // expression, such as JSON or a quoted string.
                loadJavaScript(callbackName + "(" + result + ")");
            }
        };
        // The first binder whose module name matches exactly gets the call.
        for (JsBinder binder : mJsBinders) {
            if (binder.getModuleName().equals(module)) {
                return binder.invoke(method, param, callback, new UiJsParam(getActivity(), mUIDelegate));
            }
        }
        MLog.warn(TAG, "no JS module " + module);
        return "error:not match the module";
    }

    /**
     * The page script's entry to the JS modules; calls run on the main thread.
     */
    private class JsApi {
        @JavascriptInterface
        public String invoke(final String module, final String method, final String param, final String callbackName) {
            // On the main thread the call runs directly, because posting and then waiting here
            // would block the thread the task needs.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return invokeJsMethod(module, method, param, callbackName);
            }
            // Calls from other threads are posted to the main thread, and this thread waits up to
            // ten seconds for the answer.
            FutureTask<String> task = new FutureTask<>(() -> invokeJsMethod(module, method, param, callbackName));
            mHandler.post(task);
            try {
                return task.get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                MLog.error(TAG, e);
                return "error:" + e;
            }
        }
    }

    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mAppearanceCallback != null) {
                mAppearanceCallback.onPageStarted(view, url, favicon);
            }
            if (mWebViewEventListener != null) {
                mWebViewEventListener.onPageStarted(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Any finished page stops the pull-to-refresh spinner and hides the header.
            mRefreshLayout.setRefreshing(false);
            mRefreshHeader.setVisibility(View.GONE);
            if (mBridgeClient != null) {
                mBridgeClient.onPageFinished();
            }
            if (mWebViewEventListener != null) {
                mWebViewEventListener.onPageFinished(url);
            }
        }

        /**
         * Web pages load here; yymobile:// addresses go to the plug-in's routes; other schemes open
         * in the app that handles them (market links only with FEATURE_SUPPORT_APPSTORE_LINK).
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web schemes stay in the WebView (false); every other scheme is consumed here (true),
            // even when opening it fails or is skipped.
            Uri uri = Uri.parse(url);
            // A URL without a scheme compares as empty and is handled as a non-web link.
            String scheme = uri.getScheme() == null ? "" : uri.getScheme();
            if (scheme.equals("http") || scheme.equals("https") || scheme.equals("file") || scheme.equals("about")) {
                return false;
            }
            try {
                if (scheme.equals("yymobile")) {
                    NavigationUtils.navTo(getActivity(), url);
                } else if (!scheme.equals("market")
                        || (mWebViewFeature & NavigationUtils.YYWebViewFeature.FEATURE_SUPPORT_APPSTORE_LINK) != 0) {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            } catch (Exception e) {
                MLog.error(TAG, e);
            }
            return true;
        }
    }

    private class PageChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (mAppearanceCallback != null) {
                mAppearanceCallback.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (mAppearanceCallback != null) {
                mAppearanceCallback.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (mAppearanceCallback != null) {
                mAppearanceCallback.onHideCustomView();
            }
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    public ApiChannel getApiChanel() {
        return mApiChannel;
    }

    public WebPageUIDelegate getUIDelegate() {
        return mUIDelegate;
    }

    @Override
    public String getCurrentUrl() {
        // Prefers the WebView's current address, falls back to the last url stored, and returns an
        // empty string rather than null.
        String url = mWebView == null ? null : mWebView.getUrl();
        if (url == null) {
            url = mUrl;
        }
        return url == null ? "" : url;
    }

    @Override
    public void setUrl(String url) {
        // Stored for getCurrentUrl; the WebView loads it at once only if it already exists.
        mUrl = url;
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void loadJavaScript(String script) {
        // Scripts are dropped until onCreateView has created the bridge client.
        if (mBridgeClient != null) {
            mBridgeClient.evaluate(script);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo request is passed on, and only once the delegate exists.
        if (requestCode == WebPageUIDelegate.REQUEST_TAKE_PHOTO && mUIDelegate != null) {
            mUIDelegate.onPhotoResult(data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new configuration on to the SpdtWebViewFragment implementation.
        Spdt.of(SpdtWebViewFragment.class).notifyConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        // The binders are released and cleared so that a re-created view injects a fresh set
        // instead of adding to the old ones.
        for (JsBinder binder : mJsBinders) {
            binder.release();
        }
        mJsBinders.clear();
        if (mApiChannel != null) {
            mApiChannel.release();
        }
        if (mUIDelegate != null) {
            mUIDelegate.release();
        }
        if (mWebView != null) {
            // The interface is removed before destroy, and the field is then nulled so that later
            // setters skip the WebView and getCurrentUrl falls back to mUrl.
            mWebView.removeJavascriptInterface(JS_API_INTERFACE);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
