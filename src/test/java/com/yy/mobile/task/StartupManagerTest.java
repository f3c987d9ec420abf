/*
 * Tests that StartupManager runs its first half of steps on start() and its second half only after
 * the core event. Every step name is read from the "end step: " lines it logs. setUp gives each
 * test a new manager by resetting two private statics through reflection, and it makes io
 * scheduling synchronous so that steps end before the assertions read the log. The single test
 * checks the steps' order, the state they leave behind (app ids, plug-in bus, APIs and cores), and
 * that repeated start() calls and events run nothing twice.
 */
package com.yy.mobile.task;

import android.app.Activity;
import android.app.Application;
import android.util.SparseArray;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.mobile.RxBus;
import com.yy.mobile.YYMobileApp;
import com.yy.mobile.baseapi.event.EntLiveGetCoreEvent;
import com.yy.mobile.baseapi.model.store.YYState_StartTypeAction;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.model.constant.Constants;
import com.yy.mobile.model.store.HostState;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.common.core.ShareCoreImpl;
import com.yy.mobile.ui.common.core.WebViewPopupCoreImpl;
import com.yy.mobile.ui.dialog.DefaultDialogCoreImpl;
import com.yy.mobile.ui.dialog.IUnionDialogCore;
import com.yy.mobile.ui.profile.PhotoComponentImpl;
import com.yy.mobile.ui.profile.uicore.IPhotoComponent;
import com.yy.mobile.ui.report.ReportCoreImpl;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsMethodPluginCoreImpl;
import com.yy.mobile.ui.utils.rest.base.INavRestCore;
import com.yy.mobile.ui.ylink.bridge.NavigationUtilApiImpl;
import com.yy.mobile.ui.ylink.bridge.WebViewApiImpl;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.jscallmethod.IJsMethodPluginCore;
import com.yymobile.core.report.IReportCore;
import com.yymobile.core.share.IShareCore;
import com.yymobile.core.webview.popup.IWebViewPopupCore;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        YYMobileApp.gContext = app;
        // With the trampoline, work scheduled on io runs inside the call that scheduled it, so the
        // log is complete when stepsDone reads it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // a fresh StartupManager, as in a new process
        set("sInstance", null);
        set("mStepPool", new SparseArray<>());
        // Clearing the log means stepsDone sees only lines written from this test on.
        StartupManager.DEBUG = true;
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // Restores RxJava's default scheduler handlers, so the trampoline does not carry over into
        // other test classes.
        RxJavaPlugins.reset();
    }

    /**
     * Sets a private static field; the null receiver works only because the field is static.
     */
    private static void set(String field, Object value) throws Exception {
        Field f = StartupManager.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Collects the step names in log order and clears the log, so each call returns only the steps
     * ended since the previous call. For example, "end step: YlinkInit" becomes "YlinkInit".
     */
    private static List<String> stepsDone() {
        List<String> done = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StartupManager.TAG)) {
            if (item.msg.startsWith("end step: ")) {
                done.add(item.msg.substring("end step: ".length()));
            }
        }
        ShadowLog.clear();
        return done;
    }

    @Test
    public void startRunsEachStepOnceInOrderAndTheSecondHalfOnTheCoreEvent() {
        LoginUtil.setLoginedUid(42);
        StartupManager.instance().start();

        // The nine names and their order must match exactly, including the non-ASCII step name,
        // which is compared as logged.
        assertEquals(Arrays.asList("StepHostStoreInit", "StepAppId", "初始化统一配置中心", "@CoreManagerInit", "YlinkInit",
                "NavRestInit", "StepPluginManagerInit", "GlobalActivityManagerInit", "ABTestUpdateConfig"), stepsDone());
        HostState host = HostStore.INSTANCE.getState();
        assertEquals(Constants.APP_ID_UNION, host.getAppId());
        assertEquals("yym", host.getAppIdWithoutPlatform());
        assertEquals(StartupManager.StepAppId.WECHAT_APP_ID, host.getWechatAppId());
        // The plug-in bus registered under "plugin_pluginunionmain" must be the very instance
        // PluginBus holds.
        assertSame(PluginBus.INSTANCE.get(), EventApi.getPluginBus("plugin_pluginunionmain"));
        assertTrue(CoreApiManager.getInstance().getApi(NavigationUtilApi.class) instanceof NavigationUtilApiImpl);
        assertTrue(CoreApiManager.getInstance().getApi(WebViewFragmentApi.class) instanceof WebViewApiImpl);
        assertTrue(ICoreManagerBase.getCore(INavRestCore.class) != null);
        assertTrue(ICoreManagerBase.getCore(IReportCore.class) instanceof ReportCoreImpl);
        assertTrue(ICoreManagerBase.getCore(IJsMethodPluginCore.class) instanceof JsMethodPluginCoreImpl);
        assertTrue(ICoreManagerBase.getCore(IPhotoComponent.class) instanceof PhotoComponentImpl);
        assertTrue(ICoreManagerBase.getCore(IUnionDialogCore.class) instanceof DefaultDialogCoreImpl);
        assertTrue(ICoreManagerBase.getCore(IShareCore.class) instanceof ShareCoreImpl);
        // Two lookups return the same instance, so the popup core is registered once, not created
        // per call.
        assertSame(ICoreManagerBase.getCore(IWebViewPopupCore.class), ICoreManagerBase.getCore(IWebViewPopupCore.class));
        assertTrue(ICoreManagerBase.getCore(IWebViewPopupCore.class) instanceof WebViewPopupCoreImpl);
        // An activity built after start-up becomes the current one, which proves
        // GlobalActivityManagerInit hooked into the application.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, GlobalActivityManager.INSTANCE.getCurrentActivity());

        // the second half waits for the host's core
        StartupManager.instance().start();
        // A repeated start() logs no steps: the first half does not rerun, and the second half is
        // still waiting.
        assertEquals(0, stepsDone().size());
        // A start type is dispatched to YYStore before the event, and the event then runs seven
        // steps in the order asserted.
        YYStore.INSTANCE.dispatch(new YYState_StartTypeAction(2));
        RxBus.getDefault().post(new EntLiveGetCoreEvent());
        assertEquals(Arrays.asList("WebRedirectConfigQuery", "DbManagerInit", "CoreManagerDelayInit", "ForebackgroundCoreInit",
                "StatisticServiceInit", "RequestBaseData", "ReportUncatchCrash"), stepsDone());

        RxBus.getDefault().post(new EntLiveGetCoreEvent());
        // A second core event runs nothing, so the second half runs once per manager.
        assertEquals(0, stepsDone().size());
    }
}
