package com.yy.mobile.plugin.pluginunionmain;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.mobile.RxBus;
import com.yy.mobile.YYMobileApp;
import com.yy.mobile.baseapi.event.EntLiveGetCoreEvent;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.model.store.action.HostState_MainActivityClassAction;
import com.yy.mobile.plugin.main.init.DelayTaskImpl;
import com.yy.mobile.task.StartupManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host app's part: boots the plug-in under Robolectric as a host would, then carries out the steps of the file
 * named by -Dsteps (default examples/steps.txt), printing what each step did. Run:
 * mvn -q test -Dtest=HostExample -Dsteps=examples/steps.txt -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostExample {
    /** The host's main activity (HostState's main activity class). */
    public static class HostMainActivity extends Activity {
    }

    private Application mApp;
    private Activity mActivity;
    private ViewGroup mParent;

    public Activity activity() {
        return mActivity;
    }

    public ViewGroup parentView() {
        return mParent;
    }

    static void print(String line) {
        System.out.println("[host] " + line);
    }

    @Test
    public void run() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(mApp);
        YYMobileApp.gContext = mApp;
        // the second half of start-up runs on the io scheduler: run it in step here
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxBus.getDefault().register(Object.class).subscribe(e -> print("bus event: " + describe(e)));
        HostStore.INSTANCE.dispatch(new HostState_MainActivityClassAction(HostMainActivity.class));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        mActivity = Robolectric.buildActivity(HostMainActivity.class).setup().get();
        mParent = new FrameLayout(mActivity);

        StartupManager.DEBUG = true;
        StartupManager.instance().start();
        // the host marks the plug-in's SDKs started; its pages open only from here on
        com.yy.mobile.ui.BaseActivity.sdkInitStatus.set(true);
        ((RxBus) EventApi.getPluginBus(PluginBus.BUS_NAME)).register(Object.class)
                .subscribe(e -> print("plug-in bus event: " + describe(e)));
        printSteps("start()");
        RxBus.getDefault().post(new EntLiveGetCoreEvent());
        idle();
        printSteps("EntLiveGetCoreEvent");
        // the host holds the plug-in's action dispatcher from here on
        DelayTaskImpl.getInstance();

        File steps = new File(System.getProperty("steps", "examples/steps.txt"));
        for (String line : Files.readAllLines(steps.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            print("> " + line.trim());
            List<String> words = HostSteps.split(line);
            HostSteps.Kind kind = HostSteps.KINDS.get(words.get(0));
            try {
                if (kind == null) {
                    throw new IllegalArgumentException("unknown step kind " + words.get(0) + ", known: " + HostSteps.KINDS.keySet());
                }
                kind.run(this, words.subList(1, words.size()));
                idle();
            } catch (Throwable t) {
                print("error: " + t);
            }
            printStarted();
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void printSteps(String after) {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StartupManager.TAG)) {
            if (item.msg.startsWith("end step: ")) {
                sb.append(sb.length() == 0 ? "" : ", ").append(item.msg.substring("end step: ".length()));
            }
        }
        ShadowLog.clear();
        print("steps done after " + after + ": " + sb);
    }

    private void printStarted() {
        Intent intent;
        while ((intent = shadowOf(mApp).getNextStartedActivity()) != null) {
            StringBuilder sb = new StringBuilder("started:");
            if (intent.getComponent() != null) {
                sb.append(" component=").append(intent.getComponent().getClassName());
            }
            if (intent.getAction() != null) {
                sb.append(" action=").append(intent.getAction());
            }
            if (intent.getData() != null) {
                sb.append(" data=").append(intent.getData());
            }
            Bundle extras = intent.getExtras();
            if (extras != null) {
                sb.append(" extras={");
                for (String key : extras.keySet()) {
                    sb.append(key).append('=').append(extras.get(key)).append(' ');
                }
                sb.append('}');
            }
            print(sb.toString());
        }
    }

    private static String describe(Object event) {
        String s = event.toString();
        return s.startsWith(event.getClass().getName() + "@") ? event.getClass().getSimpleName() : event.getClass().getSimpleName() + " " + s;
    }

    /** Posts an event made from its class name and constructor arguments (text converted to the parameter types). */
    void post(String name, List<String> args) throws Exception {
        boolean plugin = name.startsWith("plugin:");
        Class<?> cls = findClass(plugin ? name.substring("plugin:".length()) : name);
        Object event = null;
        for (Constructor<?> c : cls.getConstructors()) {
            if (c.getParameterCount() == args.size()) {
                Object[] values = new Object[args.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = convert(c.getParameterTypes()[i], args.get(i));
                }
                event = c.newInstance(values);
                break;
            }
        }
        if (event == null) {
            throw new IllegalArgumentException("no constructor of " + cls.getName() + " with " + args.size() + " arguments");
        }
        (plugin ? (RxBus) EventApi.getPluginBus(PluginBus.BUS_NAME) : RxBus.getDefault()).post(event);
    }

    private static final String[] EVENT_PACKAGES = {"", "com.yy.mobile.plugin.main.events.", "com.yy.mobile.plugin.homeapi.model.",
            "com.yymobile.core.im.event.", "com.yy.mobile.ui.profile.personal.", "com.yy.mobile.baseapi.event."};

    private static Class<?> findClass(String name) throws ClassNotFoundException {
        for (String p : EVENT_PACKAGES) {
            try {
                return Class.forName(p + name);
            } catch (ClassNotFoundException e) {
                // next package
            }
        }
        throw new ClassNotFoundException(name);
    }

    private static Object convert(Class<?> type, String text) {
        if (type == long.class) {
            return Long.parseLong(text);
        } else if (type == int.class) {
            return Integer.parseInt(text);
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(text);
        } else if (type == String.class) {
            return "null".equals(text) ? null : text;
        }
        throw new IllegalArgumentException("cannot make a " + type.getName() + " from text");
    }
}
