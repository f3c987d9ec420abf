/*
 * Hosts a web page in a WebViewFragment beneath a CommonTitleFragment title bar, and lets the page
 * restyle that bar and add buttons through the IJsSupportWebApi methods. Most bar buttons
 * registered by the page report a click by invoking the stored IJSCallback with the button id as
 * JSON, for example '{"id":3}'. Intent extras configure the page in onCreate; some of them, and
 * the back style, survive recreation through onSaveInstanceState. Back presses and the title back
 * button pick a route among exit, history, layer and self, using the intent, bus events and
 * per-URL records. Bus events and the WebConfig close flag can finish the activity from outside.
 */
package com.yy.mobile.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.yy.android.small.Small;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.immersion.AndroidBug5497Workaround;
import com.yy.mobile.RxBus;
import com.yy.mobile.android.arouter.facade.annotation.Autowired;
import com.yy.mobile.android.arouter.facade.annotation.AutowiredDoc;
import com.yy.mobile.android.arouter.facade.annotation.Route;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.memoryrecycle.views.YYImageView;
import com.yy.mobile.pay.PayComponentDelegation;
import com.yy.mobile.plugin.main.events.IAuthClient_onModifyPwdKickOff_EventArgs;
import com.yy.mobile.plugin.main.events.ISettingClient_onSetPageBackMode_EventArgs;
import com.yy.mobile.plugin.main.events.ISuggestClient_onSendFeedback_EventArgs;
import com.yy.mobile.plugin.main.events.IWebViewClient_requestFinishActivity_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.DensityUtil;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.webviewutil.WebConfig;
import com.yy.mobile.ui.webviewutil.event.WebCloseButtonSettingEvent;
import com.yy.mobile.ui.widget.CommonTitleFragment;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule.IJSCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.AccountPref;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.CoreManager;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.live.gson.RightBtnInfo;
import com.yymobile.core.noble.EntIdentity;
import com.yymobile.core.shake.IShakeCore;
import com.yymobile.core.share.IShareCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.statistic.pushnotify.PushNotifyStatisticHelper;
import com.yymobile.core.vip.VipController;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持js交互的通用web展示页面
 * 标题栏内容可通过js接口设置
 * intent参数usepagetitle为true（默认）时，页面title从h5页面获取
 *
 */
@Route(path = "/Web/View",
        name = "跳转web页")
public class JsSupportWebAcitivity extends BaseActivity implements IJsSupportWebApi, EventCompat {

    private static final String TAG = "JsSupportWebAcitivity";
    /**
     * Intent extra keys read in onCreate. For DISABLE_REFRESH and AUTO_FINISH, the extra must hold
     * the key's own string as its value to take effect.
     */
    public static final String WEB_URL = "yyweburl";
    public static final String WEB_TITLE = "yywebtitle";
    public static final String USE_PAGE_TITLE = "usepagetitle";
    public static final String USE_PAGE_FEEDBACK = "usefeedback";
    public static final String WEBVIEW_FEATURE = "webviewFeature";
    public static final String DISABLE_REFRESH = "disableRefresh";
    public static final String AUTO_FINISH = "autoFinish";
    public static final String RETURN_REFRESH = "return_refresh";
    public static final String RETURN_REFRESHPART = "return_refresh_part";
    public static final String IS_FROM_BIND_PHONE = "isFromBindPhone";
    public static final String FULL_SCREEN = "full_screen";
    public static final String WEB_STATEBAR_COLOR = "state_color";
    /**
     * Either restored by the "web_content" tag after recreation or newly created in onCreate; it
     * is non-null once onCreate has passed the SDK check, and most handlers below rely on that.
     */
    private WebViewFragment mFragment;
    /**
     * Looked up by the "web_title" tag or newly created in setWebTitle; every JS bar method works
     * through this fragment.
     */
    private CommonTitleFragment mTitleFragment;
    private String disableRefresh = "";//值为disableRefresh时禁止下拉刷新
    private boolean mForceUseTitle = true; //为ture页面title从h5页面获取
    //为false时状态栏设为白色背景、深色文字
    private boolean mStateBar = true;
    private long uid = 0;
    private PopupWindow mMorePopupWindow;
    /**
     * The callback from the latest setNavigationBar or setTitleWithBackground call; each call
     * replaces it, and the back key and left-item listeners read it when they fire, not when they
     * are created.
     */
    private IJSCallback jsCallback;
    private boolean enableAndroidBackBtn = true; //默认返回键时允许回退。
    private boolean mUsePageFeedback = false;
    /**
     * Id sent back to the page when the hardware back key is intercepted; 0 means not intercepted,
     * and onPageStarted resets it to 0 on every page load.
     */
    private int androidBackBtnId = 0;
    //pageDefBackStyle exit:关闭当前activity
    //history：History记录返回
    //layer：分层返回 self： H5自定义返回 默认exit
    private String pageDefBackStyle;
    /**
     * Set only by onSetPageBackMode when the current page is its own last layer with the goback
     * mode; it makes the back key and the title back button step through WebView history.
     */
    private boolean onlyGoBack = false;

    /**
     * Back-mode settings keyed by page URL, filled by onSetPageBackMode and read by
     * finishActivityListener; a second event for the same URL overwrites the first.
     */
    private Map<String, WebPageBackEntity> mPageBackModeRecord = new HashMap();

    /**
     * 数值为1时，页面销毁时设置结果为RESULT_OK
     */
    private int isReturnRefresh;
    /**
     * 数值为1时用于局部刷新数据
     */
    private int isReturnRefreshPart;
    /**
     * 数值为true表示从绑定手机页面进入的
     */
    private boolean isFromBindPhoneFromLogin;
    /**
     * 是否全屏模式，为true时标题栏透明
     */
    private boolean isFullScreen;
    @AutowiredDoc(desc = "网页链接", eg = "赋值", limit = "no", minVer = "Router接入版本")
    @Autowired(name = "url")
    public String url;
    public static final String WEB_PAGE_BACK_STYLE = "web_page_back_style";
    public static final String BACK_STYLE_EXIT = "exit";
    public static final String BACK_STYLE_HISTORY = "history";
    public static final String BACK_STYLE_LAYER = "layer";
    public static final String BACK_STYLE_SELF = "self";
    public static final String BACK_STYLE_GOBACK = "goback";

    /**
     * Set once this instance has shown the close button; onResume then finishes it if the shared
     * WebConfig flag has been set again.
     */
    private boolean closeBtnIsShow = false;
    /**
     * The R.id.web_back image view, separate from the title fragment's back button;
     * setNavigationBar rewires it only while it is visible, and its parent also hosts the
     * fullscreen video view.
     */
    private YYImageView backBtn;

    /**
     * Kept in step with onPause and onResume so that close-button events reach only an instance
     * that is in the foreground.
     */
    private boolean isPause = false;

    /**
     * The Real Home URL.
     */
    private String realHomeUrl = "";

    /**
     * If the SDK is not initialised, the method returns straight after super.onCreate, so no
     * layout, fragment, binding or field setup happens; finish() checks the same flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!sdkInitStatus.get()) {
            return;
        }
        setContentView(R.layout.layout_js_web_act);
        // Injection runs before the url check below, so a routed "url" value wins over the WEB_URL
        // extra, which is read only when the routed value is empty.
        ARouter.getInstance().inject(this);
        onEventBind();
        backBtn = (YYImageView) findViewById(R.id.web_back);
        uid = LoginUtil.getUid();
        Intent intent = getIntent();
        String title = intent.getStringExtra(WEB_TITLE);
        if (intent.hasExtra(RETURN_REFRESH)) {
            isReturnRefresh = intent.getIntExtra(RETURN_REFRESH, 0);
        }
        if (intent.hasExtra(RETURN_REFRESHPART)) {
            isReturnRefreshPart = intent.getIntExtra(RETURN_REFRESHPART, 0);
        }

        isFromBindPhoneFromLogin = intent.getBooleanExtra(IS_FROM_BIND_PHONE, false);
        isFullScreen = intent.getBooleanExtra(FULL_SCREEN, false);
        // Creates and commits the title fragment before the intent flags below are read;
        // full-screen mode makes the bar transparent and removes its divider.
        setWebTitle(title, isFullScreen);
        if (intent.getBooleanExtra(USE_PAGE_FEEDBACK, false)) {
            mUsePageFeedback = true;
            // The fragment transactions here are committed asynchronously, so the feedback button
            // is added 200 ms later instead of in onCreate.
            getHandler().postDelayed(mShowFeedbackRunable, 200);
        }
        mForceUseTitle = intent.getBooleanExtra(USE_PAGE_TITLE, true);
        mStateBar = intent.getBooleanExtra(WEB_STATEBAR_COLOR, true);
        if (!mStateBar) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.5f)
                    .statusBarColor(R.color.white)
                    .init();
        }
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra(WEB_URL);
        }
        // After recreation the fragment manager already holds the restored web fragment, so it is
        // reused, and the replace further down runs only on a first launch to avoid adding a
        // second copy.
        mFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("web_content");
        if (mFragment == null) {
            mFragment = WebViewFragment.newInstance(url, true);
        }
        // Listeners are set on the fragment even when it was restored, because they point at this
        // new activity instance.
        mFragment.setAppearanceCallback(mCallback);
        mFragment.setIJsSupportWebApi(this);
        mFragment.setWebViewFeature(intent.getIntExtra(WEBVIEW_FEATURE, 1));
        // The saved bundle, when present, overrides the intent; refresh is disabled only when the
        // value equals the string "disableRefresh".
        disableRefresh = savedInstanceState == null ? intent.getStringExtra(DISABLE_REFRESH) : savedInstanceState.getString(DISABLE_REFRESH);
        if (StringUtils.equal(disableRefresh, DISABLE_REFRESH)) {
            mFragment.setEnablePullRefresh(false);
        }
        autoFinish = savedInstanceState == null ? intent.getStringExtra(AUTO_FINISH) : savedInstanceState.getString(AUTO_FINISH);
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.web_content, mFragment, "web_content").commitAllowingStateLoss();
        }

        // A saved back style is used only if it is non-empty; otherwise the intent extra is read,
        // which may be null and then means no default style.
        if (savedInstanceState != null
                && !StringUtils.isEmptyString(savedInstanceState.getString(WEB_PAGE_BACK_STYLE))) {
            pageDefBackStyle = savedInstanceState.getString(WEB_PAGE_BACK_STYLE);
        } else {
            pageDefBackStyle = intent.getStringExtra(WEB_PAGE_BACK_STYLE);
        }

        // Entered from phone binding: after 200 ms the right side gets a skip button and the back
        // button is hidden, and showBackBtn will not show it again.
        if (isFromBindPhoneFromLogin) {
            getHandler().postDelayed(showSkipRunable, 200);
        }

        // The colour is read only when the extra is non-zero, and is passed to setColor; any
        // exception from the status bar setup is swallowed.
        if (intent.getIntExtra("STATUS_BAR_COLOR", 0) != 0) {
            try {
                setColor(intent.getIntExtra("STATUS_BAR_COLOR", android.R.color.black));
            } catch (Exception e) {
                Log.d(TAG, "");
            }
        }
        // needHandleStatusBar is not set anywhere in this class; when true,
        // AndroidBug5497Workaround is attached after the layout is in place.
        if (needHandleStatusBar) {
            AndroidBug5497Workaround.assistActivity(this);
        }
    }

    /**
     * An activity reused before the SDK is initialised closes itself instead of handling the new
     * intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!sdkInitStatus.get()) {
            //SDK未初始化时直接关闭
            finish();
        }
    }

    /**
     * Default bar: default title colour and backRes -1, so no extra left image is added.
     */
    private void setWebTitle(String title, boolean isFullScreen) {
        setWebTitle(isFullScreen, title, getResources().getColor(R.color.simple_title_font_default_color), -1);
    }

    /**
     * Shared by onCreate and setNavigationBarAppearance, so it may run many times: the layout rule
     * and the bar styling are applied each time, while the fragment is added only once.
     */
    private void setWebTitle(boolean isTransparent, int titleColor, int backRes) {
        setWebTitleLayout(isTransparent);
        mTitleFragment = (CommonTitleFragment) getSupportFragmentManager().findFragmentByTag("web_title");
        if (null == mTitleFragment) {
            mTitleFragment = CommonTitleFragment.getInstance(!isFromBindPhoneFromLogin);
        }
        // commitAllowingStateLoss lets the JS bridge restyle the bar even after state was saved.
        // Only once: support-v4 19.1 replacing a fragment with itself also removes the web page.
        if (!mTitleFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.web_title, mTitleFragment, "web_title").commitAllowingStateLoss();
        }
        //非全屏模式需要显示分割线
        mTitleFragment.setDividerVisibility(!isTransparent);
        // Resets the back button to the route chosen by finishActivityListener, replacing any
        // page-specific listener.
        mTitleFragment.setBackListener(finishActivityListener);
        mTitleFragment.setMyBackground(0);
        mTitleFragment.setTitleTextColor(titleColor);
        if (backRes > 0) {
            mTitleFragment.addLeftButtonWithImageRes(backRes);
        }
    }

    /**
     * Same as the three-argument form, then sets the title text.
     */
    private void setWebTitle(boolean isTransparent, String title, int titleColor, int backRes) {
        setWebTitle(isTransparent, titleColor, backRes);
        if (null != mTitleFragment) {
            mTitleFragment.setTitleText(title);
        }
    }

    /**
     * Transparent mode replaces the content's BELOW anchor R.id.l_title with -1, and the opaque
     * branch restores it; nothing changes if either view is missing or the params are not
     * RelativeLayout params.
     */
    private void setWebTitleLayout(boolean isTransparent) {
        View wc = findViewById(R.id.web_content);
        View wt = findViewById(R.id.web_title);
        if (null != wc && null != wt) {
            ViewGroup.LayoutParams layoutParams = wc.getLayoutParams();
            if (null != layoutParams && layoutParams instanceof RelativeLayout.LayoutParams) {
                if (isTransparent) {
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.BELOW, -1);
                } else {
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.BELOW, R.id.l_title);
                }
            }
        }
    }

    /**
     * Posted rather than run directly; the runnable then returns without effect if the title
     * fragment has no view yet.
     */
    @Override
    public void showNobleRightButtonMore() {
        getHandler().postDelayed(mShowMoreButtonRunnable, 10);
    }

    /**
     * clearTitle is the same call that the right-button paths make before adding buttons.
     */
    @Override
    public void hideNobleRightButtonMore() {
        if (mTitleFragment != null) {
            mTitleFragment.clearTitle();
        }
    }

    /**
     * 设置标题文字
     *
     * @param title 标题
     */
    @Override
    public void setNavigationBarTitle(String title) {
        if (mTitleFragment != null) {
            mTitleFragment.setTitleText(title);
        }
    }

    /**
     * 显示更多按钮
     */
    private Runnable mShowMoreButtonRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips silently when the title fragment or its view does not exist yet.
            if (mTitleFragment != null && mTitleFragment.getView() != null) {
                mTitleFragment.clearTitle();

                RightBtnInfo moreRightBtnInfo = new RightBtnInfo();
                moreRightBtnInfo.title = "特权设置";
                moreRightBtnInfo.changeColor = true;
                mTitleFragment.addRightBtn(moreRightBtnInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = "";
                        if (mFragment != null) {
                            // For an expired noble only a toast shows, and url stays empty, so the
                            // check below opens nothing.
                            if (EntIdentity.isNobleOverDue()) {
                                Toast.makeText(getApplicationContext(), "过期贵族无法使用", android.widget.Toast.LENGTH_SHORT).show();
                            } else {
                                url = EntIdentity.appendUrlParams(EntIdentity.WebEntry.moreItemNobleSet, CoreManager.getChannelLinkCore().getCurrentTopMicId(), CoreManager.getChannelLinkCore().getCurrentChannelInfo().topSid, CoreManager.getChannelLinkCore().getCurrentChannelInfo().subSid, LoginUtil.getUid());
                            }
                        }
                        if (!FP.empty(url)) {
                            NavigationUtils.toJSSupportedWebView(JsSupportWebAcitivity.this, url);
                        }
                    }
                }, 16f);
            }
        }
    };

    /**
     * Posted 200 ms after onCreate when the usefeedback extra is true.
     */
    private Runnable mShowFeedbackRunable = new Runnable() {
        @Override
        public void run() {
            addFeedBackRightBtn();
        }
    };

    /**
     * Order matters only for clarity: the skip button replaces the right side, then the back
     * button is hidden.
     */
    private Runnable showSkipRunable = new Runnable() {
        @Override
        public void run() {
            addSkipBtn();
            hideBackBtn();
        }
    };

    /**
     * Saves the three values that onCreate reads back from the bundle in preference to the intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(DISABLE_REFRESH, disableRefresh);
        outState.putString(AUTO_FINISH, autoFinish);
        outState.putString(WEB_PAGE_BACK_STYLE, pageDefBackStyle);
    }

    @Override
    protected void onDestroy() {
        // Turns off shake detection if it is on when the page is destroyed.
        if (ICoreManagerBase.getCore(IShakeCore.class) != null && ICoreManagerBase.getCore(IShakeCore.class).isTurnShakeOn()) {
            ICoreManagerBase.getCore(IShakeCore.class).turnShakeOff();
        }
        onEventUnBind();
        // Event bindings are released before super.onDestroy.
        if (mMorePopupWindow != null && mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 返回键捕获
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled here; repeats fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // History mode with onlyGoBack: go back in the WebView if possible, otherwise finish.
            // Super is skipped so the activity's default back handling does not also run.
            if (pageDefBackStyle != null && pageDefBackStyle.equals(BACK_STYLE_HISTORY) && onlyGoBack) {
                boolean isExit = true;
                if (mFragment.getWebView().canGoBack()) {
                    isExit = false;
                    mFragment.getWebView().goBack();
                }
                if (isExit) {
                    finish();
                }
                return false;
            }
            // When the page registered androidBackBtn with a non-zero id, the key press is
            // reported to the page as '{"id":n}' and nothing else happens.
            if (!enableAndroidBackBtn && jsCallback != null) {
                Map<String, Integer> map = new HashMap<>();
                map.put("id", androidBackBtnId);
                jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The result goes first to the web fragment, then to the share core for share flows started
     * from the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null)
            mFragment.onActivityResult(requestCode, resultCode, data);
        /**
         * 分享流程 调用绑定的分享流程
         */
        ICoreManagerBase.getCore(IShareCore.class).onShareResultCall(requestCode, resultCode, data);
    }

    /**
     * Page appearance hooks: fullscreen video, page title and per-page reset of the back controls.
     */
    private WebViewFragment.AbsAppearanceCallback mCallback = new WebViewFragment.AbsAppearanceCallback(this) {
        private View mVideoView;
        private WebChromeClient.CustomViewCallback mVideoViewCallback;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view at a time; a second request is refused at once by telling its
            // callback the view is hidden.
            if (mVideoView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The video is added to the parent of backBtn on a black background, and the screen is
            // forced to landscape, which makes onConfigurationChanged apply FLAG_FULLSCREEN.
            mVideoView = view;
            ((ViewGroup) backBtn.getParent()).addView(mVideoView);
            mVideoView.setBackgroundColor(Color.BLACK);
            mVideoViewCallback = callback;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            MLog.debug(TAG, "onShowCustomView");
        }

        // Reverses onShowCustomView: removes the view, notifies the WebView's callback once, then
        // forces portrait.
        @Override
        public void onHideCustomView() {
            if (mVideoView == null) {
                return;
            }

            ((ViewGroup) backBtn.getParent()).removeView(mVideoView);
            mVideoView = null;
            if (mVideoViewCallback != null) {
                mVideoViewCallback.onCustomViewHidden();
                mVideoViewCallback = null;
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
            MLog.debug(TAG, "onHideCustomView");
        }

        // The title is taken from the page only when the usepagetitle extra is true or missing.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mTitleFragment != null) {
                if (mForceUseTitle) {
                    mTitleFragment.setTitleText(title);
                }
            }
        }

        // Intentionally empty overrides of the abstract callback.
        @Override
        protected void handleBackAction(Object data) {
        }

        @Override
        public void changeHeight(int height) {

        }

        // Each new page starts with default back behaviour: the button is enabled, it finishes
        // through finishActivityListener, it is visible, and the hardware back key is no longer
        // intercepted, so a page must register its settings again after every load.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favIcon) {
            if (mTitleFragment != null) {
                mTitleFragment.setBackBtnEnableState(true);
                mTitleFragment.setBackListener(finishActivityListener);
            }
            showBackBtn();
            enableAndroidBackBtn = true;
            androidBackBtnId = 0;
            super.onPageStarted(view, url, favIcon);
        }
    };


    /**
     * Hides the title fragment's back button; it does not touch backBtn.
     */
    @Override
    public void hideBackBtn() {
        if (mTitleFragment != null) {
            mTitleFragment.setBackBtnState(View.GONE);
        }
    }

    @Override
    public void showBackBtn() {
        // Never shows the back button in a bind-phone session, so the skip button stays the only
        // way out of the bar.
        if (mTitleFragment != null && !isFromBindPhoneFromLogin) {
            mTitleFragment.setBackBtnState(View.VISIBLE);
        }
    }


    /**
     * Builds right-side buttons from a JSON array of RightBtnInfo objects; clicks go to
     * mRightListener.
     */
    private void addRigthBtn(JSONArray array) {
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose(TAG, "shobal, addRightBtn array = " + array);
        }
        // Cleared first, so a null or empty array leaves the right side empty.
        if (mTitleFragment != null) {
            mTitleFragment.clearTitle();
        }
        if (array == null) {
            MLog.warn(TAG, "shobal, array is NULL");
            return;
        }
        try {
            // A parse failure is caught below and logged, and no buttons are added.
            List<RightBtnInfo> btns = JsonParser.parseJsonList(array.toString(), RightBtnInfo.class);
            if (btns != null && btns.size() > 0) {
                if (mTitleFragment != null) {
                    // The container is sized for the button count before any button is added.
                    mTitleFragment.setRightContainerWidth(btns.size());
                }
                for (RightBtnInfo sub : btns) {
                    if (mTitleFragment != null) {
                        mTitleFragment.addRightBtn(sub, mRightListener);
                    }
                }
            }
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
    }

    private void addFeedBackRightBtn() {
        if (mTitleFragment != null) {
            mTitleFragment.clearTitle();
            RightBtnInfo moreRightBtnInfo = new RightBtnInfo();
            moreRightBtnInfo.title = "意见反馈";
            mTitleFragment.addRightBtn(moreRightBtnInfo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MLog.info(TAG, "enter h5 feedback");
                    Intent intent = new Intent("START_MAIN");
                    Small.startAction(intent, JsSupportWebAcitivity.this);

                    ARouter.getInstance().build(Uri.parse("/PersonalCenter/Feed_Back")).navigation(JsSupportWebAcitivity.this);
                }
            }, 16f);
        }
    }

    private void addSkipBtn() {
        if (mTitleFragment != null) {
            mTitleFragment.clearTitle();
            RightBtnInfo moreRightBtnInfo = new RightBtnInfo();
            moreRightBtnInfo.width = -2;
            moreRightBtnInfo.title = "跳过";
            mTitleFragment.addRightBtn(moreRightBtnInfo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51410", "0002", PushNotifyStatisticHelper.getProperty());
                    finish();
                }
            }, 16f);


        }
    }


    /**
     * Buttons carry their RightBtnInfo as the view tag; other tags are ignored.
     */
    private View.OnClickListener mRightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (!MLog.isLogLevelAboveVerbose()) {
                MLog.verbose(JsSupportWebAcitivity.this, "shobal, tag = " + tag);
            }
            if (tag != null && tag instanceof RightBtnInfo) {
                RightBtnInfo info = (RightBtnInfo) tag;
                // Selectable buttons toggle their checked state before the click is forwarded to
                // the page's API channel.
                if (info.selectable && mTitleFragment != null) {
                    mTitleFragment.updateBtnCheckedState(v, info);
                }
                mFragment.getApiChanel().onRightBtnClicked((RightBtnInfo) v.getTag());
            }
        }
    };

    /**
     * Mutable holder, so that the listeners created below can read values that were parsed inside
     * the try block through one final reference.
     */
    private static class LeftItem {
        String enableStr = null;
        boolean isHide = false;
        int leftItemId = 0;
    }

    /**
     * Expected param shape, for example
     * {"title":{"title":"T"},"leftItem":{"enabled":"false","hidden":true,"id":3},"rightItem":{...},"androidBackBtn":{"id":5}};
     * any part may be missing, and malformed JSON only logs an error.
     */
    @Override
    public void setNavigationBar(String param, IJSCallback callback) {
        JSONObject jsonObject = null, titleObj = null, leftItemObj = null, rightItemObj = null;
        JSONObject androidBackBtnObj = null;
        // Stored before parsing, so even a malformed call replaces the callback used by later
        // clicks.
        jsCallback = callback;
        final LeftItem leftItem = new LeftItem();
        try {
            jsonObject = new JSONObject(param);
            titleObj = jsonObject.optJSONObject("title");
            leftItemObj = jsonObject.optJSONObject("leftItem");
            rightItemObj = jsonObject.optJSONObject("rightItem");
            androidBackBtnObj = jsonObject.optJSONObject("androidBackBtn");
            // The id is stored at once, but interception is switched on only further down, and
            // only when the title fragment is added.
            if (androidBackBtnObj != null) {
                androidBackBtnId = androidBackBtnObj.optInt("id");
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        // optString returns "" for a missing key and optInt returns 0, so a missing "enabled"
        // counts as enabled and a missing id means the default finish route.
        if (leftItemObj != null) {
            try {
                leftItem.enableStr = leftItemObj.optString("enabled");
                leftItem.isHide = leftItemObj.optBoolean("hidden");
                leftItem.leftItemId = leftItemObj.optInt("id");
                // With id 3, a click on backBtn sends '{"id":3}' to the page; with id 0 it falls
                // back to finishActivityListener.
                if (backBtn != null && backBtn.getVisibility() == View.VISIBLE) {
                    if (leftItem.leftItemId != 0) {
                        backBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MLog.info(TAG, "FullScreenMode backBtn clicked : call H5 self back");
                                if (jsCallback != null) {
                                    Map<String, Integer> map = new HashMap<>();
                                    map.put("id", leftItem.leftItemId);
                                    jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                                }
                            }
                        });
                    } else {
                        backBtn.setOnClickListener(finishActivityListener);
                    }
                }

            } catch (Throwable e) {
                MLog.error(TAG, "Left Item parse error : " + e);
            }
        }
        // Bar changes apply only while the title fragment is attached; otherwise only backBtn and
        // androidBackBtnId may have changed.
        if (mTitleFragment != null && mTitleFragment.isAdded()) {
            if (null != titleObj) {
                mTitleFragment.setTitleText(titleObj.optString("title"));
            }
            if (leftItemObj != null) {
                // Only the exact string "false" disables the back button; "0", "" or a missing key
                // leave it enabled.
                if (leftItem.enableStr != null && leftItem.enableStr.equals("false")) {
                    mTitleFragment.setBackBtnEnableState(false);
                } else {
                    mTitleFragment.setBackBtnEnableState(true);
                }
                if (leftItem.leftItemId != 0) {
                    mTitleFragment.setBackListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (jsCallback != null) {
                                Map<String, Integer> map = new HashMap<>();
                                map.put("id", leftItem.leftItemId);
                                jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                            }
                        }
                    });
                } else {
                    mTitleFragment.setBackListener(finishActivityListener);
                }
                if (leftItem.isHide) {
                    hideBackBtn();
                } else {
                    showBackBtn();
                }
            }
            // A rightItem replaces all existing right buttons with a single one.
            if (rightItemObj != null) {
                mTitleFragment.clearTitle();
                addRightBtn(rightItemObj, callback);
            }
            // Id 5 makes the hardware back key send '{"id":5}' to the page; id 0 restores normal
            // back handling.
            if (androidBackBtnObj != null) {
                if (androidBackBtnId != 0) {
                    enableAndroidBackBtn = false;
                } else {
                    enableAndroidBackBtn = true;
                }
            }
        }
    }


    /**
     * Turns one rightItem JSON object into a RightBtnInfo and adds it; the click reports this
     * item's own id through the given callback, not through jsCallback.
     */
    private void addRightBtn(JSONObject rightItemObj, final IJSCallback callback, int drawableWidth) {
        RightBtnInfo info = new RightBtnInfo();

        String enableString = rightItemObj.optString("enabled");
        boolean hidden = rightItemObj.optBoolean("hidden");
        final int rightItemId = rightItemObj.optInt("id");
        String titleString = rightItemObj.optString("title");
        int rightBarItemImgStyle = rightItemObj.optInt("rightBarItemImgStyle", 0);
        String img = rightItemObj.optString("img");
        info.style = rightItemObj.optString("style");

        info.title = titleString;
        info.hidden = hidden;
        info.img = img;
        info.rightBarItemImgStyle = rightBarItemImgStyle;
        // Enabled unless "enabled" is exactly "false", the same rule as the left item.
        if (enableString == null || !enableString.equals("false")) {
            info.enable = true;
        } else {
            info.enable = false;
        }

        // A positive drawableWidth selects the sized addNewRightBtn overload; the two-argument
        // wrapper below passes 0 to use the unsized one.
        if (drawableWidth > 0) {
            mTitleFragment.addNewRightBtn(info, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        Map<String, Integer> map = new HashMap<>();
                        map.put("id", rightItemId);
                        callback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                    }
                }
            }, drawableWidth);
        } else {
            mTitleFragment.addNewRightBtn(info, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        Map<String, Integer> map = new HashMap<>();
                        map.put("id", rightItemId);
                        callback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                    }
                }
            });
        }

    }

    private void addRightBtn(JSONObject rightItemObj, final IJSCallback callback) {
        addRightBtn(rightItemObj, callback, 0);
    }

    /**
     * Replaces the right side with one or more buttons; "rightItems" may be an array or a single
     * object.
     */
    @Override
    public void setNavigationRightButton(String param, final IJSCallback callback) {
        if (mTitleFragment == null) {
            return;
        }
        mTitleFragment.clearTitle();
        try {
            JSONObject jsonObject = new JSONObject(param);
            // get throws JSONException for a missing key, and the catch below logs it, leaving the
            // right side cleared.
            if (jsonObject.get("rightItems") == null) return;
            if (jsonObject.get("rightItems") instanceof JSONArray) {
                JSONArray rightBtns = jsonObject.optJSONArray("rightItems");

                for (int i = 0; i < rightBtns.length(); i++) {
                    // Each button is added with the value of dip2px for 22f as its drawableWidth,
                    // which is positive and so selects the sized overload; the same callback
                    // serves all buttons, which differ only in id.
                    addRightBtn(rightBtns.optJSONObject(i), callback, DensityUtil.dip2px(getContext(), 22f));
                }
            } else if (jsonObject.get("rightItems") instanceof JSONObject) {
                JSONObject rightBtns = jsonObject.optJSONObject("rightItems");
                addRightBtn(rightBtns, callback, DensityUtil.dip2px(getContext(), 22f));
            }
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * Like setNavigationBar, but it also takes title text and background colours and loads image
     * URLs for the left and right buttons.
     */
    @Override
    public void setTitleWithBackground(String param, final IJSCallback callback) {
        JSONObject jsonObject = null, titleObj = null, leftItemObj = null, rightItemObj = null;
        jsCallback = callback;
        try {
            jsonObject = new JSONObject(param);
            titleObj = jsonObject.optJSONObject("title");
            leftItemObj = jsonObject.optJSONObject("leftItem");
            rightItemObj = jsonObject.optJSONObject("rightItem");
        } catch (Exception e) {
            MLog.error(TAG, e);
        }

        // Nothing on the bar changes unless the title fragment is attached, though jsCallback has
        // already been replaced.
        if (mTitleFragment != null && mTitleFragment.isAdded()) {
            //title
            if (null != titleObj) {
                mTitleFragment.setTitleText(titleObj.optString("title"));
                String titletextcolor = titleObj.optString("titletextcolor");
                // The colour is given as six hex digits with full alpha prefixed, e.g. "333333"
                // gives 0xff333333. A missing or malformed value leaves the current colour.
                long color;
                // An eight-digit value also passes: "80ffffff" becomes ff80ffffff, and the int
                // cast keeps the low 32 bits, 0x80ffffff, so the given alpha is used.
                if (titletextcolor.matches("\\p{XDigit}{1,8}")) {
                    color = Long.valueOf("ff" + titletextcolor, 16);
                    mTitleFragment.setTitleTextColor((int) color);
                }

                String titlebackgroundcolor = titleObj.optString("titlebackgroundcolor");
                if (titlebackgroundcolor.matches("\\p{XDigit}{1,8}")) {
                    color = Long.valueOf("ff" + titlebackgroundcolor, 16);
                    mTitleFragment.setMyBackground((int) color);
                }
            }

            //left
            if (leftItemObj != null) {
                String enableStr = leftItemObj.optString("enabled");
                boolean isHide = leftItemObj.optBoolean("hidden");
                final int leftItemId = leftItemObj.optInt("id");

                String leftImageUrl = leftItemObj.optString("url");  //gif或url
                // The image URL is applied before the enabled, listener and visibility settings
                // below.
                mTitleFragment.addLeftButtonWithImageUlr(leftImageUrl);

                if (enableStr != null && enableStr.equals("false")) {
                    mTitleFragment.setBackBtnEnableState(false);
                } else {
                    mTitleFragment.setBackBtnEnableState(true);
                }
                // A non-zero id routes the back click to the page; 0 keeps the default exit route.
                if (leftItemId != 0) {
                    mTitleFragment.setBackListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (jsCallback != null) {
                                Map<String, Integer> map = new HashMap<>();
                                map.put("id", leftItemId);
                                jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                            }
                        }
                    });
                } else {
                    mTitleFragment.setBackListener(finishActivityListener);
                }

                if (isHide) {
                    hideBackBtn();
                } else {
                    showBackBtn();
                }
            }

            if (rightItemObj != null) {
                RightBtnInfo info = new RightBtnInfo();
                String enableString = rightItemObj.optString("enabled");
                boolean hidden = rightItemObj.optBoolean("hidden");
                final int rightItemId = rightItemObj.optInt("id");
                String titleString = rightItemObj.optString("title");

                info.title = titleString;
                info.hidden = hidden;

                // Existing right buttons are removed before the new one is added.
                mTitleFragment.clearTitle();
                //新建rightbtn
                if (enableString != null && enableString.equals("false")) {
                    info.enable = false;
                } else {
                    info.enable = true;
                }

                String rightImageUrl = rightItemObj.optString("url");
                // Two click targets are registered, one for the text button and one for the image
                // button, and both report the same id through jsCallback.
                mTitleFragment.addNewRightBtn(info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (jsCallback != null) {
                            Map<String, Integer> map = new HashMap<>();
                            map.put("id", rightItemId);
                            jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                        }
                    }
                });
                mTitleFragment.addRightButtonWithImageUlr(rightImageUrl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (jsCallback != null) {
                            Map<String, Integer> map = new HashMap<>();
                            map.put("id", rightItemId);
                            jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                        }
                    }
                });
            }
        }
    }


    /**
     * Opens the pay dialog with the page-supplied balance and the balanceTipDialog flag, which
     * defaults to false; any failure is logged and swallowed.
     */
    @Override
    public void onShortCutPayDialog(String param, final IJSCallback callback) {
        try {
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(TAG, "wwd webInterface onShortCutPayDialog invoke_2");
            }
            JSONObject jsonObject = new JSONObject(param);

            int source = jsonObject.optInt("source", 0);
            int balance = jsonObject.optInt("balance", 0);
            int renewal = jsonObject.optInt("renewal", 0);
            boolean balanceTipDialog = jsonObject.optBoolean("balanceTipDialog", false);//未设置值或者未传该值，默认不显示

            WeakReference<Context> weakReference = new WeakReference(getContext());
            // The weak reference is dereferenced at once, so the dialog receives the current
            // context directly.
            PayComponentDelegation.getInstances().showPayDialog(weakReference.get(), balance, balanceTipDialog);

        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * isTransparent and tintColorStyle are required: getBoolean and getInt throw JSONException
     * when they are missing, and then nothing changes.
     */
    @Override
    public void setNavigationBarAppearance(String param, final IJSCallback callback) {
        try {
            JSONObject paramObj = new JSONObject(param);
            boolean isTransparent = paramObj.getBoolean("isTransparent");
            int tintColorStyle = paramObj.getInt("tintColorStyle");// 1 白色。0黑色
            boolean hideTitle = paramObj.optBoolean("hideTitle", false);
            boolean forceHideNavBar = paramObj.optBoolean("forceHideNavBar", false);//为true，隐藏导航栏
            MLog.info(TAG, "setNavigationBarAppearance isTransparent=" + isTransparent + ", tintColorStyle = "
                    + tintColorStyle + ", hideTitle = " + hideTitle);

            // tintColorStyle 1 gives a white title and the white back icon; any other value gives
            // the default title colour and icon_nav_back.
            int titleColor = tintColorStyle == 1 ? Color.WHITE : getResources().getColor(R.color.simple_title_font_default_color);
            int backRes = tintColorStyle == 1 ? R.drawable.icon_back_white : R.drawable.icon_nav_back;
            // Title text and whole-bar visibility are set before setWebTitle reapplies the layout,
            // colours and back icon.
            hideTitle(hideTitle);
            hideTitleBar(forceHideNavBar);

            setWebTitle(isTransparent, titleColor, backRes);

        } catch (JSONException e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * Called directly on mTitleFragment, so it depends on onCreate having created the title
     * fragment.
     */
    private void hideTitle(boolean hideTitle) {
        if (hideTitle) {
            mTitleFragment.hideTitleText();
        } else {
            mTitleFragment.showTitleText();
        }
    }

    /**
     * Hides or shows the whole title fragment in one transaction that may be committed after state
     * is saved.
     */
    private void hideTitleBar(boolean hide) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (hide) {
            ft.hide(mTitleFragment);
        } else {
            ft.show(mTitleFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Records how the current page wants back handled; it is dispatched synchronously on the
     * plugin bus.
     */
    @BusEvent(busType = 1, busName = "plugin_pluginunionmain", sync = true)
    public void onSetPageBackMode(ISettingClient_onSetPageBackMode_EventArgs busEventArgs) {
        if (!StringUtils.isEmpty(busEventArgs.getRealHomeUrl())) {
            realHomeUrl = busEventArgs.getRealHomeUrl();
        }

        String backMode = busEventArgs.getBackMode();
        String lastLayerUrl = busEventArgs.getLastLayerUrl();
        String curUrl = mFragment.getCurrentUrl();
        WebPageBackEntity pageEntity = new WebPageBackEntity();
        pageEntity.currentPageUrl = curUrl;
        pageEntity.backMode = backMode;
        pageEntity.lastLayerUrl = lastLayerUrl;
        // Example: current URL "a" with lastLayerUrl "a" and mode goback switches the activity to
        // history-only back, and no record is stored.
        if (curUrl.equals(lastLayerUrl) && backMode.equals(BACK_STYLE_GOBACK)) {
            onlyGoBack = true;
            pageDefBackStyle = BACK_STYLE_HISTORY;
            return;
        }
        // Otherwise the settings are stored under the current URL for finishActivityListener to
        // use.
        mPageBackModeRecord.put(curUrl, pageEntity);
    }

    /**
     * Closes the page after feedback is sent, but only if it was opened with usefeedback and
     * checkActivityValid passes.
     */
    @BusEvent(sync = true)
    public void onSendFeedback(ISuggestClient_onSendFeedback_EventArgs busEventArgs) {
        MLog.info(TAG, "onSendFeedback");
        if (mUsePageFeedback) {
            if (!checkActivityValid()) {
                return;
            }
            finish();
        }
    }

    /**
     * Any password-change kick-off closes this page unconditionally.
     */
    @BusEvent(sync = true)
    public void onModifyPwdKickOff(IAuthClient_onModifyPwdKickOff_EventArgs busEventArgs) {
        finish();
    }

    /**
     * Back-button route. First the per-URL record is applied: layer loads lastLayerUrl, history
     * goes back when the current index is above 2, self runs pageSelfBack(), and any other mode
     * finishes. Then the activity-wide history style may still go back; if nothing handled the
     * click, the activity finishes.
     */
    private View.OnClickListener finishActivityListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MLog.info(TAG, "finishActivityListener clicked");
            String curUrl = mFragment.getCurrentUrl();
            boolean isExit = true;

            // An empty or null URL skips the per-URL record and goes straight to the activity-wide
            // style.
            if (curUrl != null && !curUrl.equals("")) {
                WebPageBackEntity pageEntity = mPageBackModeRecord.get(curUrl);

                if (pageEntity != null) {
                    String backMode = pageEntity.backMode;
                    // The layer route is taken only for a valid URL; otherwise isExit stays true
                    // and later steps decide.
                    if (backMode != null && backMode.equals(BACK_STYLE_LAYER)) {
                        //分层返回
                        if (URLUtil.isValidUrl(pageEntity.lastLayerUrl)) {
                            isExit = false;
                            mFragment.setUrl(pageEntity.lastLayerUrl);
                        }
                    } else if (backMode != null && backMode.equals(BACK_STYLE_HISTORY)) {
                        //History记录返回
                        if (mFragment.getWebView().canGoBack()) {
                            // Example: current index 3 goes back; index 2 or lower leaves isExit
                            // true.
                            WebBackForwardList backList = mFragment.getWebView().copyBackForwardList();
                            if (backList != null && backList.getCurrentIndex() > 2) {
                                isExit = false;
                                mFragment.getWebView().goBack();
                            }
                        }
                    } else if (backMode != null && backMode.equals(BACK_STYLE_SELF)) {
                        //H5自定义返回
                        mFragment.loadJavaScript("pageSelfBack()");
                        // The page handles its own back, so the activity stays open.
                        isExit = false;
                    } else {
                        //默认退出当前页面
                        isExit = false;
                        // isExit is cleared first so the final check does not call finish a second
                        // time.
                        finish();
                    }
                }
            }
            MLog.info(TAG, "站点默认回退方式 " + " pageDefBackStyle:" + pageDefBackStyle);
            // Activity-wide history style, for clicks no record has handled. Index 3 always goes
            // back. At index 2 or lower it goes back only when onlyGoBack is set; otherwise it
            // falls through to finish.
            if (pageDefBackStyle != null && pageDefBackStyle.equals(BACK_STYLE_HISTORY)) {
                if (mFragment.getWebView().canGoBack()) {
                    WebBackForwardList backList = mFragment.getWebView().copyBackForwardList();
                    if (backList == null || backList.getCurrentIndex() <= 2) {
                        if (onlyGoBack && isExit) {
                            isExit = false;
                            mFragment.getWebView().goBack();
                        }
                    } else {
                        if (isExit) {
                            isExit = false;
                            mFragment.getWebView().goBack();
                        }
                    }
                }
            }
            // Reached with isExit still true when no rule moved the page.
            if (isExit) finish();
        }
    };

    /**
     * True only when the autoFinish value is the string "autoFinish".
     */
    public boolean needAutoFinishWhenKickedOff() {
        return autoFinish != null && autoFinish.equals(AUTO_FINISH);
    }


    @Override
    public void finish() {
        // A caller that passed return_refresh=1 receives RESULT_OK; the result must be set before
        // super.finish() delivers it.
        if (isReturnRefresh == 1) {
            setResult(RESULT_OK);
        }
        // Before the SDK is initialised none of the session work below runs.
        if (!sdkInitStatus.get()) {
            super.finish();
            return;
        }
        // Every finish of a bind-phone session counts as a skip, not only the skip button; the
        // back button and bus events count as well.
        if (isFromBindPhoneFromLogin) {
            addSkipCount();
        }
        // Announced on RxBus before the activity actually finishes.
        RxBus.getDefault().post(new IWebViewClient_requestFinishActivity_EventArgs());
        super.finish();
    }

    /**
     * Read-modify-write under the current uid: a stored 2 becomes 3, and a missing value 0 becomes
     * 1.
     */
    private void addSkipCount() {
        int skipBindPhoneCount = AccountPref.instance(LoginUtil.getUid()).getInt("SkipBindPhoneCount", 0);
        skipBindPhoneCount = skipBindPhoneCount + 1;
        AccountPref.instance(LoginUtil.getUid()).putInt("SkipBindPhoneCount", skipBindPhoneCount);
    }

    /**
     * One onSetPageBackMode record: the page it applies to, its back mode and the URL to load for
     * layer mode.
     */
    static class WebPageBackEntity {
        public String currentPageUrl;
        public String backMode;
        public String lastLayerUrl;
    }

    public WebViewFragment getmFragment() {
        return mFragment;
    }


    /**
     * Shows the close button only when the event asks for it and this instance is not paused; it
     * also clears the shared WebConfig flag so that onResume in other instances will not finish
     * them yet.
     */
    @BusEvent
    public void onWebCloseButtonState(WebCloseButtonSettingEvent event) {
        if (event == null) return;
        if (event.isState() && !isPause) {
            if (WebConfig.getInstance().isEnableGoBackAndCloseModal()) {
                WebConfig.getInstance().setEnableGoBackAndCloseModal(false);
            }
            // Marks this instance so that onResume can close it once another close button sets the
            // shared flag again.
            closeBtnIsShow = true;
            if (mTitleFragment != null) {
                mTitleFragment.setCloseListener(event.isState(), closeBtnListener);
            }
        }
    }

    /**
     * Closes this page and sets the shared flag. Example: pages A and B both show the close
     * button; pressing it on B finishes B, and when A resumes it sees the flag and finishes too.
     */
    private View.OnClickListener closeBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
            // Set after finish so that instances resuming later close as well.
            WebConfig.getInstance().setEnableGoBackAndCloseModal(true);
        }
    };

    /***************************
     * sniper 绑定事件
     **********************************/


    private EventBinder mJsSupportWebAcitivitySniperEventBinder;

    /**
     * Paused instances ignore onWebCloseButtonState events.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Finishes on resume when this page showed a close button and the shared flag is set; any
     * exception is printed and ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        try {
            if (closeBtnIsShow && WebConfig.getInstance().isEnableGoBackAndCloseModal()) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEventBind() {
        if (mJsSupportWebAcitivitySniperEventBinder == null) {
            mJsSupportWebAcitivitySniperEventBinder = new com.yy.mobile.ui.common.JsSupportWebAcitivity$$EventBinder();
        }
        mJsSupportWebAcitivitySniperEventBinder.bindEvent(this);
    }

    /**
     * Called from onDestroy; it also disposes VipController, even when no binder exists.
     */
    public void onEventUnBind() {
        if (mJsSupportWebAcitivitySniperEventBinder != null) {
            mJsSupportWebAcitivitySniperEventBinder.unBindEvent();
        }
        VipController.disposeVipController();
    }

    /***************************
     * sniper 绑定事件
     **********************************/

    @Override
    public void onConfigurationChanged(final Configuration config) {
        super.onConfigurationChanged(config);

        // Pairs with the video view: landscape goes fullscreen, and portrait forces the status bar
        // back.
        switch (config.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the status bar to the android.R.color.white resource and reports true.
     */
    protected boolean handleStatusBar() {
        setColor(android.R.color.white);
        return true;
    }

    /**
     * Sizes the placeholder view to the status bar height by changing its layout params in place.
     */
    protected void configView() {
        View v = findViewById(R.id.v_place_holder);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
        lp.height = ScreenUtil.getStatusBarHeight();
    }

    /**
     * Transparent status bar tinted with the given colour and dark status icons; the navigation
     * bar is left unchanged.
     */
    private void setColor(int color) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(color)
                .navigationBarEnable(false)
                .statusBarDarkFont(true).init();
    }
}
