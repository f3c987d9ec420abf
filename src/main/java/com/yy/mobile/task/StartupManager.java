/*
 * Runs app startup as a fixed sequence of one-shot Step objects held in a static SparseArray keyed
 * by StepMsgDef ids. start() lets run() execute only once. run() executes the urgent steps
 * synchronously on the calling thread and records their thread CPU time. It then subscribes to
 * EntLiveGetCoreEvent on the RxBus and finishes environment, telephony, network, store and image
 * setup. When that event arrives, handelEntLiveGetCore() runs the deferred steps on an io thread,
 * including base data requests and a delayed crash report, and ends with LazyRun. Each Step guards
 * itself with a done flag, so asking for it again does nothing unless needRedo() is overridden.
 */
package com.yy.mobile.task;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import com.example.configcenter.Publess;
import com.facebook.stetho.Stetho;
import com.teldafen.mobile.spdt.Spdt;
import com.teldafen.mobile.spdt.annotation.XIAOMI;
import com.yy.android.small.plugin.PluginManager;
import com.yy.mobile.RxBus;
import com.yy.mobile.YYMobileApp;
import com.yy.mobile.abtest.ABTestConfigInitializer;
import com.yy.mobile.baseapi.event.EntLiveGetCoreEvent;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.file.FileRequestManager;
import com.yy.mobile.guid.GuidFactory;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.model.Middleware;
import com.yy.mobile.model.constant.Constants;
import com.yy.mobile.model.middleware.AddDataModuleApiMethodMiddleware;
import com.yy.mobile.model.middleware.AddUiModuleApiMethodMiddleware;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.model.store.action.HostState_AppIdAction;
import com.yy.mobile.model.store.action.HostState_AppIdWithoutPlatformAction;
import com.yy.mobile.model.store.action.HostState_WechatAppIdAction;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.sdkwrapper.BasicYYHandlerMgr;
import com.yy.mobile.statistic.AbstractReportProperty;
import com.yy.mobile.statistic.StatisticDataContainer;
import com.yy.mobile.statistic.StatisticService;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.home.command.YYCommandProcessor;
import com.yy.mobile.ui.setting.FeatureManager;
import com.yy.mobile.ui.utils.rest.AggregationPageApiList;
import com.yy.mobile.ui.utils.rest.CommonApiList;
import com.yy.mobile.ui.utils.rest.DiamondApiList;
import com.yy.mobile.ui.utils.rest.DiscoveryApiList;
import com.yy.mobile.ui.utils.rest.LiveCenterApiList;
import com.yy.mobile.ui.utils.rest.LoginApiList;
import com.yy.mobile.ui.utils.rest.MomentApiList;
import com.yy.mobile.ui.utils.rest.OnepieceApiList;
import com.yy.mobile.ui.utils.rest.PersonalCenterApiList;
import com.yy.mobile.ui.utils.rest.PhotoCenterAPIList;
import com.yy.mobile.ui.utils.rest.PopwebApiList;
import com.yy.mobile.ui.utils.rest.ToastApiList;
import com.yy.mobile.ui.utils.rest.UserInfoApiList;
import com.yy.mobile.ui.utils.rest.VoiceRoomApiList;
import com.yy.mobile.ui.utils.rest.WebCtrlApiList;
import com.yy.mobile.ui.utils.rest.base.INavRestCore;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.webviewutil.WebConfig;
import com.yy.mobile.ui.ylink.YLink;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.CoreManager;
import com.yymobile.core.Env;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.UriProvider;
import com.yymobile.core.auth.LoginKickOffReceiver;
import com.yymobile.core.basicgunview.IDanmuConfigCore;
import com.yymobile.core.config.model.PublessCore;
import com.yymobile.core.config.model.PublessLog;
import com.yymobile.core.config.model.PublessNetworkImpl;
import com.yymobile.core.db.DbManager;
import com.yymobile.core.ent.v2.EntCoreManagerV2;
import com.yymobile.core.ent.v2.IEntCoreManagerV2;
import com.yymobile.core.forebackground.IForeBackgroundCore;
import com.yymobile.core.forebackground.ISdkBackgroundCore;
import com.yymobile.core.foundation.IHttpDnsConfigCore;
import com.yymobile.core.foundation.IOKHttpConfigCore;
import com.yymobile.core.httphostconfig.IHttpHostConfigCore;
import com.yymobile.core.performancemonitor.PerformanceMonitorSwitchController;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.utils.HttpConfigUtils;
import com.yymobile.core.yyhandler.IYYHandlerMgr;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public class StartupManager {
    /**
     * Volatile so that the double-checked locking in instance() never hands out a reference to a
     * half-constructed object.
     */
    private static volatile StartupManager sInstance; 
    /**
     * Read once when the class loads, so BasicConfig must already be set up by then; later changes
     * to debuggability are not seen here.
     */
    public static boolean DEBUG = BasicConfig.getInstance().isDebuggable();
    
    /**
     * The context from BasicConfig is cast to Application, so a non-Application context makes the
     * constructor throw ClassCastException.
     */
    private Application mContext;
    /** key is the step id from StepMsgDef */
    private static volatile SparseArray<Step> mStepPool = new SparseArray<>();
    /**
     * Stays -1 until run() has finished its synchronous steps, so callers can tell "not measured
     * yet" from a real duration.
     */
    private static long sStartupComsumeTime = -1;
    public static final String TAG = "StartupManager";

    public static long getStartupComsumeTime(){
        return sStartupComsumeTime;
    }
    
    private AtomicReference<Boolean> urgentRef = new AtomicReference<>(false);
    /**
     * Flipped to true by the first start() call; it is never reset, so startup cannot be run twice
     * in one process.
     */
    private AtomicReference<Boolean> startRef = new AtomicReference<>(false);

    /**
     * Double-checked locking: the lock is taken only while sInstance is still null, and both
     * return paths yield the same object.
     */
    public static StartupManager instance() {
    	if (sInstance == null) {
            synchronized (StartupManager.class) {
                if (sInstance == null) {
                    sInstance = new StartupManager();
                }
            }
            return sInstance;
    	}
		return sInstance;
		
    }
    
    private StartupManager() {
        mContext = (Application) BasicConfig.getInstance().getAppContext();
        // A non-empty pool means the steps were already registered, so returning here keeps
        // existing Step objects and their done flags instead of replacing them.
        if (mStepPool.size() > 0) {
            return;
        }
        mStepPool.clear();
		
        // Registration order does not decide execution order; run() and handelEntLiveGetCore()
        // fetch each step by id in their own order.
        mStepPool.put(StepMsgDef.MSG_STEP_INIT_PUBLESS, new StepInitPubless());
        mStepPool.put(StepMsgDef.MSG_STEP_INIT_IMAGE_AND_REQUEST_MANAGER, new StepInitImageAndRequestManager());
        mStepPool.put(StepMsgDef.MSG_STEP_REQUEST_BASE_DATA, new StepRequestBaseData());
        mStepPool.put(StepMsgDef.MSG_STEP_YLINK_INIT, new StepYlinkInit());
        mStepPool.put(StepMsgDef.MSG_STEP_COREMANAGER_INIT, new StepCoremanagerInit());
        mStepPool.put(StepMsgDef.MSG_STEP_NAV_REST, new StepNavRest());
        mStepPool.put(StepMsgDef.MSG_STEP_PLUGINMANAGER, new StepPluginManager());
        mStepPool.put(StepMsgDef.MSG_STEP_GLOBAL_ACTIVITY_MANAGER,
                new StepGlobalActivityManager());
        mStepPool.put(StepMsgDef.MSG_STEP_DBMANAGER_INIT, new StepDbManagerInit());
        mStepPool.put(StepMsgDef.MSG_STEP_COREMANAGER_POST_INIT,  new StepCoremanagerDelayInit());
        mStepPool.put(StepMsgDef.MSG_STEP_FORE_BACKGROUND_CORE_INIT,  new StepForebackgroundCoreInit());
        mStepPool.put(StepMsgDef.MSG_STEP_STATISTIC_SERVICE,  new StepStatisticServiceInit());
        mStepPool.put(StepMsgDef.MSG_STEP_REPORT_UNCATCH_CRASH, new ReportUncatchCrash());
        mStepPool.put(StepMsgDef.MSG_STEP_DISPATCH_APPID, new StepAppId());
        mStepPool.put(StepMsgDef.MSG_STEP_WEB_REDIRECT_CONFIG, new WebRedirectConfigQuery());
        mStepPool.put(StepMsgDef.MSG_STEP_HOST_STORE_INIT, new StepHostStoreInit());
        mStepPool.put(StepMsgDef.MSG_STEP_ABTEST_CONFIG_UPDATE, new ABTestUpdateConfig());
    }

    public void start() {
        // getAndSet is atomic: exactly one caller sees false and runs startup, and any concurrent
        // or later caller returns immediately without waiting for it to finish.
        if (!startRef.getAndSet(true)) {
            run();
        }
    }

    @SuppressLint("CheckResult")
    private void run() {
        // currentThreadTimeMillis counts only the time this thread was running, so time spent
        // blocked or waiting is left out. For example, readings of 1200 before and 1650 after
        // store 450.
        long time = SystemClock.currentThreadTimeMillis();

        // 加载sdk
        PluginBus.INSTANCE.get();
        // HostStore is initialized with its middleware before StepAppId dispatches the app-id
        // actions to it; keep these two steps in this order.
        mStepPool.get(StepMsgDef.MSG_STEP_HOST_STORE_INIT).run();

        mStepPool.get(StepMsgDef.MSG_STEP_DISPATCH_APPID).run();
        mStepPool.get(StepMsgDef.MSG_STEP_INIT_PUBLESS).run();
        // CoreManager is initialized before the steps that look up cores through ICoreManagerBase
        // or PluginManager, such as NavRest and the plugin registrations.
        mStepPool.get(StepMsgDef.MSG_STEP_COREMANAGER_INIT).run();
        mStepPool.get(StepMsgDef.MSG_STEP_YLINK_INIT).run();
        mStepPool.get(StepMsgDef.MSG_STEP_NAV_REST).run();
        mStepPool.get(StepMsgDef.MSG_STEP_PLUGINMANAGER).run();
        mStepPool.get(StepMsgDef.MSG_STEP_GLOBAL_ACTIVITY_MANAGER).run();
        mStepPool.get(StepMsgDef.MSG_STEP_ABTEST_CONFIG_UPDATE).run();

        // The returned core is discarded; the call stays inside the timed section, so its cost is
        // counted in sStartupComsumeTime.
        ICoreManagerBase.getLoginCore();

        // The measured span ends here, so everything run() does below, and all deferred steps, are
        // not counted.
        sStartupComsumeTime = SystemClock.currentThreadTimeMillis() - time;
        Log.d(TAG, "ticker ensure:" + sStartupComsumeTime);

        // Each EntLiveGetCoreEvent triggers handelEntLiveGetCore() on an io thread, and errors go
        // to RxUtils.errorConsumer(TAG). The returned Disposable is not kept, which is what the
        // CheckResult suppression covers.
        RxBus.getDefault().register(EntLiveGetCoreEvent.class)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<EntLiveGetCoreEvent>() {
                    @Override
                    public void accept(@NonNull EntLiveGetCoreEvent entLiveGetCoreEvent) throws Exception {
                        handelEntLiveGetCore();
                    }
                }, RxUtils.errorConsumer(TAG));

        MLog.info("CoreManager", "--------------------------------CoreManager init--------------------------------");
        Env.instance().init();

        initTelephonyApi(YYMobileApp.gContext);
        initNetWorkApi(YYMobileApp.gContext);

        // store processors.
        YYStore.INSTANCE.registerProcessor(new YYCommandProcessor());

        // feature manager.
        FeatureManager.init();

        FileRequestManager.instance().init(YYMobileApp.gContext);
        GuidFactory.getInstance().init();

        ImageLoader.init(-1, -1);
    }

    /**
     * The installed callback ignores its own context argument and uses the captured application
     * context. It looks up the statistic core on every getImei call rather than once here.
     */
    private static void initTelephonyApi(final Context appContext) {
        TelephonyUtils.setTelephonyApi(new TelephonyUtils.TelephonyApi() {
            @Override
            public String getImei(Context context) {
                return ICoreManagerBase.getCore(IHiidoStatisticCore.class).getDeviceId(appContext);
            }
        });
    }

    /**
     * Same pattern as initTelephonyApi: the MAC lookup goes to the statistic core at call time,
     * using the captured application context.
     */
    private void initNetWorkApi(final Context appContext) {
        NetworkUtils.setNetWorkApi(new NetworkUtils.NetWorkApi() {
            @Override
            public String getMac(Context context) {
                return ICoreManagerBase.getCore(IHiidoStatisticCore.class).getMac(appContext);
            }
        });
    }

    /**
     * 核心数据已准备好
     */
    private void handelEntLiveGetCore(){
        // Runs on an io thread. Steps already done return at once, but the Stetho init, the
        // start-type check and LazyRun have no such guard and run again on every event.
        MLog.info(TAG, "handelEntLiveGetCore");
        mStepPool.get(StepMsgDef.MSG_STEP_WEB_REDIRECT_CONFIG).run();
        mStepPool.get(StepMsgDef.MSG_STEP_DBMANAGER_INIT).run();
        mStepPool.get(StepMsgDef.MSG_STEP_COREMANAGER_POST_INIT).run();
        mStepPool.get(StepMsgDef.MSG_STEP_FORE_BACKGROUND_CORE_INIT).run();
        mStepPool.get(StepMsgDef.MSG_STEP_STATISTIC_SERVICE).run();
        // Checks debuggability live instead of the DEBUG field, so Stetho follows the current
        // BasicConfig value.
        if(BasicConfig.getInstance().isDebuggable()) {
            Stetho.initializeWithDefaults(YYMobileApp.gContext);
        }

        // Only start type 2 switches the SDK background core to background. A missing core is
        // skipped, and any Throwable is logged so the remaining steps still run.
        if(YYStore.INSTANCE.getState().getStartType() == 2){
            ISdkBackgroundCore core = CoreManager.getCore(ISdkBackgroundCore.class);
            if(core != null){
                try {
                    core.changeToBackground();
                }catch (Throwable t){
                    MLog.error(TAG, "changeToBackground error",  t);
                }
            }
        }

        // 请求基础数据
        mStepPool.get(StepMsgDef.MSG_STEP_REQUEST_BASE_DATA).run();

        // 上报崩溃日志
        mStepPool.get(StepMsgDef.MSG_STEP_REPORT_UNCATCH_CRASH).run();

        // A new LazyRun is created on every call, so nothing here stops its work from repeating if
        // the event fires again.
        new LazyRun(YYMobileApp.gContext).run();
    }

    /**
     * Base for every startup action. run() is final, so subclasses supply only doAction(), an id
     * and a description, and cannot bypass the done check.
     */
    private abstract static class Step implements Runnable {
        private boolean mHasDone;
        
		@Override
		public final void run() {
			// A finished step is skipped unless needRedo() asks for a rerun; with the default
			// needRedo() each step instance runs its action once.
			if (mHasDone && !needRedo()) {
				return;
			}
			// The flag is cleared before the action and set again only after it returns, so a
			// doAction() that throws leaves the step not done and a later run() retries it.
			mHasDone = false;
			String description = getDescription();
			// Begin/end logging needs all three: DEBUG on, a non-null description, and a log level
			// that still allows debug output.
			if(DEBUG && description != null && !MLog.isLogLevelAboveDebug())
				MLog.debug(TAG, "begin step: " + description);
			doAction();
			if(DEBUG && description != null && !MLog.isLogLevelAboveDebug())				
				MLog.debug(TAG, "end step: " + description);
			mHasDone = true;
			
		}

		/**
		 * Returning null only turns off the begin/end debug logs; the step still runs.
		 */
		abstract public String getDescription();

		/**
		 * Returns the same StepMsgDef constant that the constructor uses as this step's pool key.
		 */
		abstract public int getID(); 
        
        /**
         * Override to return true when a step must repeat its action on every run() call.
         */
        protected boolean needRedo(){
            return false;
        }

        public abstract void doAction();
    }

    /**
     * 初始化统一配置中心；
     */
    private class StepInitPubless extends Step {

        @Override
        public void doAction() {
            // Logging and network implementations are handed to Publess before PublessCore.init(),
            // so the configuration center starts with both in place.
            MLog.info(TAG, "StepInitPubless doAction");
            Publess.enableLog(new PublessLog());
            Publess.performNetwork(new PublessNetworkImpl());
            PublessCore.init();
        }

        @Override
        public int getID() {
            return StepMsgDef.MSG_STEP_INIT_PUBLESS;
        }

        @Override
        public String getDescription() {
            return "初始化统一配置中心";
        }
    }

    private class StepInitImageAndRequestManager extends Step {

        @Override
        public void doAction() {
        }

        @Override
        public String getDescription() {
            return "StepInitImageAndRequestManager";
        }

        @Override
        public int getID() {
            return StepMsgDef.MSG_STEP_INIT_IMAGE_AND_REQUEST_MANAGER;
        }
    }

    private class StepRequestBaseData extends Step {
        /**
         * Asks for danmu configuration only when the current Spdt flavor is an instance of the
         * imported flavor annotation type; other flavors make no request.
         */
        private void requestDanmuInfo() {
            // 渠道为小米，需要去请求弹幕配置信息。
            if (Spdt.currentFlavor() instanceof XIAOMI) {
                IDanmuConfigCore danmuConfigCore = CoreManager.getCore(IDanmuConfigCore.class);
                danmuConfigCore.reqDanmuConfigInfo();
            }
        }

        /**
         * A null core is skipped silently, so the host-config refresh simply does not happen when
         * that core is missing.
         */
        private void reqHttpHostConfigData() {
            IHttpHostConfigCore httpHostConfigCore = CoreFactory.getCore(IHttpHostConfigCore.class);
            if (httpHostConfigCore != null) {
                httpHostConfigCore.reqHttpHostConfig();
            }
        }

        /**
         * https 配置信息读取
         * 先使用上次存储的httpHost数据
         * 然后再请求更新HttpHost信息
         */
        private void readHttpHostConfig() {
            // Cached settings are applied first, then a refresh is always requested. With config
            // dir /d/config the file read is /d/config/https.json. A missing directory or file
            // skips only the cached part.
            if (BasicConfig.getInstance().getConfigDir().exists()) {
                File file = new File(BasicConfig.getInstance().getConfigDir().getAbsolutePath() + "/https.json");
                if (file.exists()) {
                    String buffer = YYFileUtils.readJsonData(file.getAbsolutePath());
                    // Null or empty file content is ignored, so a blank cache never reaches
                    // convertJsonToMap.
                    if (buffer != null && !buffer.isEmpty()) {
                        HttpConfigUtils.convertJsonToMap(buffer);
                    }
                }
            }

            //无论如何都进行更新
            reqHttpHostConfigData();
        }

        private void requestHttpDnsInfo() {
            IHttpDnsConfigCore httpDnsConfigCore = CoreFactory.getCore(IHttpDnsConfigCore.class);
            if (httpDnsConfigCore != null) {
                httpDnsConfigCore.reqHttpDnsConfig();
            }
        }

        /**
         * OkHttp 请求配置信息
         */
        private void requestOKHttpInfo() {
            IOKHttpConfigCore core = CoreFactory.getCore(IOKHttpConfigCore.class);
            if (core != null) {
                core.reqOKHttpConfig();
            }
        }

        /**
         * The cached HTTP host settings are applied and their refresh requested before the danmu,
         * HTTP DNS and OkHttp config requests are issued.
         */
        @Override
	    public void doAction() {
            readHttpHostConfig();

            requestDanmuInfo();
            requestHttpDnsInfo();
            requestOKHttpInfo();
        }

		@Override
		public String getDescription() {
			return "RequestBaseData";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_REQUEST_BASE_DATA;
		}
    }

    private class StepYlinkInit extends Step {

        @Override
        public void doAction() {
            YLink.init();
        }

		@Override
		public String getDescription() {
			return "YlinkInit";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_YLINK_INIT;
		}
    }

    private class StepCoremanagerInit extends Step {

        @Override
        public void doAction() {
            // Receives the Application context that the constructor captured from BasicConfig.
            CoreManager.init(mContext);
        }

		@Override
		public String getDescription() {
			return "@CoreManagerInit";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_COREMANAGER_INIT;
		}
    }

    private class StepNavRest extends Step {
        /**
         * A null list is skipped, so one missing API list does not stop the others from being
         * added.
         */
        private void addMatchList(@android.support.annotation.NonNull INavRestCore navRest, IRestApiList list) {
            if (list != null) {
                navRest.addMatchList(list.getList());
            }
        }

        @Override
        public void doAction() {
            // If the nav REST core is missing, no list is registered, yet the step still ends
            // marked done and will not retry.
            INavRestCore restCore = ICoreManagerBase.getCore(INavRestCore.class);
            if (restCore != null) {
                addMatchList(restCore, new LoginApiList());
                addMatchList(restCore, new WebCtrlApiList());
                addMatchList(restCore, new LiveCenterApiList());
                addMatchList(restCore, new PersonalCenterApiList());
                addMatchList(restCore, new UserInfoApiList());
                addMatchList(restCore, new CommonApiList());
                addMatchList(restCore, new DiscoveryApiList());
                addMatchList(restCore, new PhotoCenterAPIList());
                addMatchList(restCore, new MomentApiList());
                addMatchList(restCore, new DiamondApiList());
                addMatchList(restCore, new VoiceRoomApiList());
                // 增加onepiece业务模块的api映射
                addMatchList(restCore, new OnepieceApiList());
                // 增加聚合业务模块的api映射
                addMatchList(restCore, new AggregationPageApiList());
                // 增加toast的api映射
                addMatchList(restCore, new ToastApiList());
                // 增加popweb的api映射
                addMatchList(restCore, new PopwebApiList());
            }
        }

		@Override
		public String getDescription() {
			return "NavRestInit";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_NAV_REST;
		}
    }

    private class StepPluginManager extends Step {

        /**
         * Registers the host's handler manager and entertainment core manager with PluginManager
         * under their interface types, so plugins look them up by interface.
         */
        @Override
        public void doAction() {
            // 向插件注册宿主提供的服务
            PluginManager.INSTANCE.register(IYYHandlerMgr.class, BasicYYHandlerMgr.getInstance());
            PluginManager.INSTANCE.register(IEntCoreManagerV2.class, EntCoreManagerV2.INSTANCE);
        }

		@Override
		public String getDescription() {
			return "StepPluginManagerInit";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_PLUGINMANAGER;
		}
    }

    private class StepGlobalActivityManager extends Step {

        @Override
        public void doAction() {
            // The global activity manager is initialized first, then the login kick-off receiver
            // is started.
            GlobalActivityManager.INSTANCE.init(mContext);

            // 注册清登录信息广播
            LoginKickOffReceiver.INSTANCE.start();
        }

		@Override
		public String getDescription() {
			return "GlobalActivityManagerInit";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_GLOBAL_ACTIVITY_MANAGER;
		}
    }

    private class StepDbManagerInit extends Step {

        @Override
        public void doAction() {
            DbManager.init(YYMobileApp.gContext);
        }

		@Override
		public String getDescription() {
			return "DbManagerInit";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_DBMANAGER_INIT;
		}
    }

    private class StepCoremanagerDelayInit extends Step {

        @Override
        public void doAction() {
            // The returned core is discarded; only the lookup itself is wanted at this point in
            // the deferred sequence.
            ICoreManagerBase.getUserCore();
        }

		@Override
		public String getDescription() {
			return "CoreManagerDelayInit";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_COREMANAGER_POST_INIT;
		}
    }

    private class StepForebackgroundCoreInit extends Step {

        @Override
        public void doAction() {
            // The IForeBackgroundCore returned by getCore is dereferenced directly, and its
            // lifecycle callbacks are registered with YYActivityManager.
            YYActivityManager.INSTANCE.registerActivityLifecycleCallbacks(CoreManager
                    .getCore(IForeBackgroundCore.class).getActivityLifecycleCallbacks());
        }

		@Override
		public String getDescription() {
			return "ForebackgroundCoreInit";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_FORE_BACKGROUND_CORE_INIT;
		}
    }

    private class StepStatisticServiceInit extends Step {

        @Override
        public void doAction() {
            // The report container is added with a 5-minute interval, which TimeUtils converts to
            // 300000 ms, and posts to UriProvider.ENT_REPORT_URL.
            StatisticService.instance().addReportContainer(
                    TimeUtils.MINUTES.toMillis(5L), UriProvider.ENT_REPORT_URL, StatisticDataContainer.instance());
            // getUid() calls LoginUtil.getUid() at each report, so reports carry the uid current
            // at that moment rather than one fixed at startup.
            StatisticService.instance().setReportProperty(new AbstractReportProperty() {
                @Override
                public long getUid() {
                    return LoginUtil.getUid();
                }
            });
        }

		@Override
		public String getDescription() {
			return "StatisticServiceInit";
		}

		@Override
		public int getID() {
			return StepMsgDef.MSG_STEP_STATISTIC_SERVICE;
		}
    }

    private class ReportUncatchCrash extends Step {

        @Override
        public void doAction() {
            // 闪退上报，延迟5s执行
            YYTaskExecutor.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    PerformanceMonitorSwitchController.reportUncatchCrash();
                }
            }, 5000L);
        }

        @Override
        public String getDescription() {
            return "ReportUncatchCrash";
        }

        @Override
        public int getID() {
            return StepMsgDef.MSG_STEP_REPORT_UNCATCH_CRASH;
        }
    }
    
    public static class StepAppId extends Step {
        /**
         * Public, static and mutable; doAction() reads it when the step runs, so any reassignment
         * must happen before start().
         */
        public static String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";

        @Override
        public void doAction() {
            // Three host-state actions are dispatched in turn: the union app id, the platform-less
            // app id, then the WeChat app id.
            HostStore.INSTANCE.dispatch(new HostState_AppIdAction(Constants.APP_ID_UNION));
            HostStore.INSTANCE.dispatch(new HostState_AppIdWithoutPlatformAction("yym"));
            HostStore.INSTANCE.dispatch(new HostState_WechatAppIdAction(WECHAT_APP_ID));
        }

        @Override
        public int getID() {
            return StepMsgDef.MSG_STEP_DISPATCH_APPID;
        }

        @Override
        public String getDescription() {
            return "StepAppId";
        }
    }

    private class WebRedirectConfigQuery extends Step {
        @Override
        public void doAction() {
            if (!MLog.isLogLevelAboveDebug()){
                MLog.debug(TAG, "WebRedirectConfigQuery is Running");
                WebConfig.getInstance().getWebRedirectInfoList();
            }
        }

        @Override
        public int getID() {
            return StepMsgDef.MSG_STEP_WEB_REDIRECT_CONFIG;
        }

        @Override
        public String getDescription() {
            return "WebRedirectConfigQuery";
        }
    }

    private class ABTestUpdateConfig extends Step {
        @Override
        public void doAction() {
            ABTestConfigInitializer.INSTANCE.setupABTest();
        }

        @Override
        public int getID() {
            return StepMsgDef.MSG_STEP_ABTEST_CONFIG_UPDATE;
        }

        @Override
        public String getDescription() {
            return "ABTestUpdateConfig";
        }
    }

    public static class StepHostStoreInit extends Step {

        @Override
        public void doAction() {
            // Middleware is passed in list order: the data-module API middleware, then the
            // UI-module API middleware.
            HostStore.INSTANCE.init(Arrays.<Middleware>asList(new AddDataModuleApiMethodMiddleware(), new AddUiModuleApiMethodMiddleware()));
        }

        @Override
        public int getID() {
            return StepMsgDef.MSG_STEP_HOST_STORE_INIT;
        }

        @Override
        public String getDescription() {
            return "StepHostStoreInit";
        }
    }
}
