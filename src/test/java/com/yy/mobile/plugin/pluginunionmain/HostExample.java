/*
 * Boots the plug-in inside Robolectric the way a host would, then calls its entry points and
 * prints what each one started or answered. run first puts the application into BasicConfig and
 * YYMobileApp and makes io work synchronous. It then records the main activity class in HostStore,
 * builds that activity and starts StartupManager. Once the core event has been posted, it drives
 * the dispatcher, ARouter, NavigationUtils, the core APIs, the union action classes and a bus
 * event in turn. The app and activity fields are shared by every helper. printStarted drains the
 * application's queue of started activities after each call, so each printed intent belongs to the
 * call just before it.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldafen.mobile.meipai.verify.FaceInputData;
import com.yy.mobile.RxBus;
import com.yy.mobile.YYMobileApp;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.baseapi.event.EntLiveGetCoreEvent;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.model.store.action.HostState_MainActivityClassAction;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs;
import com.yy.mobile.plugin.main.init.DelayTaskImpl;
import com.yy.mobile.task.StartupManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.union.MP2YYWebankActionImpl;
import com.yy.mobile.union.Union2YYFeedbackActionImpl;
import com.yy.mobile.util.pref.AccountPref;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;
import com.yymobile.core.HostCores;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.mobilelive.MobileLiveConstant;
import com.yymobile.core.subscribe.ISubscribeCore;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host app's part: boots the plug-in as its host would, then makes a handful of the host's own calls and prints
 * what each started or answered. Run:
 * mvn -q test -Dtest=HostExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /** The host's main activity (HostState's main activity class). */
    public static class HostMainActivity extends FragmentActivity {
    }

    /**
     * Robolectric's application; its shadow records every activity started through any context,
     * which printStarted reads back.
     */
    private Application app;
    /**
     * The resumed host activity, used as the context for every navigation call and as the home of
     * the embedded web fragments.
     */
    private HostMainActivity activity;

    /**
     * Every line carries the "[host]" prefix so it can be told apart from the plug-in's own
     * console output.
     */
    private static void print(String line) {
        System.out.println("[host] " + line);
    }

    @Test
    public void run() {
        // The same application goes into both BasicConfig and YYMobileApp.gContext before
        // start-up, so code reading either one sees the same context.
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        YYMobileApp.gContext = app;
        // the second half of start-up runs on the io scheduler: run it in step here
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The main activity class is dispatched before start-up, so the HostState printed after
        // start-up already carries it.
        HostStore.INSTANCE.dispatch(new HostState_MainActivityClassAction(HostMainActivity.class));
        // setup() drives the activity to resumed, and the FrameLayout gives android.R.id.content a
        // container for the fragments added later.
        activity = Robolectric.buildActivity(HostMainActivity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        // the host's sign-in stand-in: a signed-in user
        LoginUtil.setLoginedUid(10086);

        // Only the first half of start-up runs here. The second half waits for
        // EntLiveGetCoreEvent, and with the trampoline handler it runs inside the post below.
        StartupManager.instance().start();
        // the host marks the plug-in's SDKs started; its pages open only from here on
        BaseActivity.sdkInitStatus.set(true);
        RxBus.getDefault().post(new EntLiveGetCoreEvent());
        // Runs the main-looper tasks queued during start-up before the state is printed.
        idle();
        print("started: HostState=" + HostStore.INSTANCE.getState());

        // Each dispatcher key is printed first and then followed by whatever activities it
        // started.
        nav("TO_PERSON_PAGE", new Intent().putExtra("uid", 20001L));
        nav("TO_LOGIN", new Intent());
        nav("TO_JS_SUPPORTED_WEB_VIEW", new Intent().putExtra("url", "http://127.0.0.1:8080/page.html"));
        nav("REQUEST_SUBSCRIBE", new Intent().putExtra("subscribeUid", 20001L));
        // The cast reads the subscribed field of HostCores.SubscribeCore, and it throws
        // ClassCastException if another ISubscribeCore is registered.
        print("answered: subscribed=" + ((HostCores.SubscribeCore) ICoreManagerBase.getCore(ISubscribeCore.class)).subscribed);
        // "ANY" is dispatched with a TO_URL path instead of a fixed target.
        nav("ANY", new Intent().putExtra("TO_URL", "/PersonalCenter/Setting"));

        print("> route /Web/View");
        // ARouter routes go through the activity context; printStarted then shows the intent each
        // route resolved to.
        ARouter.getInstance().build("/Web/View").withString("url", "https://127.0.0.1:8080/routed.html").navigation(activity);
        printStarted();
        print("> route /PersonalCenter/Feed_Back");
        ARouter.getInstance().build("/PersonalCenter/Feed_Back").navigation(activity);
        printStarted();

        // yymobile:// uris, matched against the api lists start-up registered with INavRestCore
        for (String uri : new String[]{"yymobile://User/View/20001", "yymobile://Nowhere/Page"}) {
            print("> navTo " + uri);
            try {
                NavigationUtils.navTo(activity, uri);
            } catch (RuntimeException e) {
                print("answered: " + e);
            }
            printStarted();
        }

        print("> NavigationUtilApi.toMainTab live");
        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toMainTab(activity, "live");
        printStarted();

        print("> WebViewFragmentApi: a web fragment and its title bar");
        WebViewFragmentApi webApi = CoreApiManager.getInstance().getApi(WebViewFragmentApi.class);
        BaseLinkFragment web = webApi.createWebViewFragment("http://127.0.0.1:8080/embedded.html");
        BaseLinkFragment title = webApi.createWebViewTitleFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, title)
                .add(android.R.id.content, web).commit();
        // Executing the transactions at once creates the fragments' views; without it
        // title.getView() below could return null.
        activity.getSupportFragmentManager().executePendingTransactions();
        // The title is set only after the title fragment's view exists, because the printed text
        // is read back from R.id.title_text.
        webApi.getWebViewTitleFragmentMethod(title).setTitleText("Host title");
        // Prints three things: the text set on the title bar, the url reported by the fragment's
        // method object, and the url the shadow WebView last loaded.
        print("answered: title=" + ((TextView) title.getView().findViewById(R.id.title_text)).getText()
                + " url=" + webApi.getWebViewFragmentMethod(web).getCurrentUrl()
                + " loaded=" + shadowOf(webApi.getWebView(web)).getLastLoadedUrl());

        print("> Union2YYFeedbackActionImpl.gotoFeedbackPage");
        new Union2YYFeedbackActionImpl().gotoFeedbackPage(activity);
        printStarted();

        print("> MP2YYWebankActionImpl.startWbFaceVerifySdk");
        // The nine string arguments are the fields the face-verify call takes, passed in
        // constructor order.
        FaceInputData input = new FaceInputData("user", "id-no", "order-1", "app-id", "1.0.0", "nonce", "user-id",
                "sign", "licence");
        // The callback prints the success flag and the error code and description, and the empty
        // map supplies no extra options.
        new MP2YYWebankActionImpl().startWbFaceVerifySdk(activity, input, result -> print("answered: success="
                + result.isSuccess() + " error=" + result.getError().getCode() + " " + result.getError().getDesc()),
                Collections.<String, String>emptyMap());
        // Lets any main-looper posts, such as a deferred callback, run before the next step.
        idle();

        print("> bus: IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs 1 http://127.0.0.1/cover1.jpg");
        RxBus.getDefault().post(new IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs(1, "http://127.0.0.1/cover1.jpg"));
        // Reads the cover url stored in the account preferences of uid 10086, the uid signed in
        // before start-up.
        print("answered: cover of 10086 = " + AccountPref.instance(10086).getString(MobileLiveConstant.MOBILELIVE_PREVIEW_COVERIMG_URL));
    }

    /** An ACTION_KEY_NAVIGATION action handed to the plug-in's dispatcher. */
    private void nav(String key, Intent extras) {
        // The caller's extras are printed before the navigation action and key are added to the
        // same Intent.
        print("> dispatcher " + key + " " + extras.getExtras());
        // setAction and putExtra change the caller's Intent in place and return it, so the
        // dispatcher receives the extras together with the key.
        DelayTaskImpl.getInstance().dispatcher(activity, extras.setAction("ACTION_KEY_NAVIGATION")
                .putExtra("ACTION_KEY_NAVIGATION", key), null);
        printStarted();
    }

    private void idle() {
        // idle() runs only the tasks already due on the paused main looper; delayed tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void printStarted() {
        idle();
        // getNextStartedActivity removes each intent it returns, so the loop prints every intent
        // started since the last call exactly once and stops on null.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            Bundle extras = intent.getExtras();
            // Null parts are skipped. An intent with only a component and extras prints as
            // "started: ShortClassName Bundle[...]".
            print("started: " + (intent.getComponent() != null ? intent.getComponent().getShortClassName() + " " : "")
                    + (intent.getAction() != null ? intent.getAction() + " " : "")
                    + (intent.getData() != null ? intent.getData() + " " : "") + (extras != null ? extras : ""));
        }
    }
}
