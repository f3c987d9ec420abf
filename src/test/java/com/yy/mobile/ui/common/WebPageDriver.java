package com.yy.mobile.ui.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.js.bridge.WVJSBridgeClient;
import com.yy.mobile.ui.widget.CommonTitleFragment;
import com.yymobile.core.CoreManager;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

/**
 * Opens the JS-capable web page as its host does and calls its two JavaScript interfaces the way a
 * page script does.
 */
public class WebPageDriver {
    /**
     * Built from an ActivityController so a test can drive the page's later lifecycle steps
     * itself.
     */
    public final ActivityController<JsSupportWebAcitivity> controller;
    public final JsSupportWebAcitivity page;

    /** A page started by the intent (the plug-in started as a test does). */
    public WebPageDriver(Intent extras) {
        // start() runs before the delegated constructor, so app-wide setup is done before the
        // activity exists.
        this(start(extras));
    }

    public WebPageDriver(ActivityController<JsSupportWebAcitivity> controller) {
        this.controller = controller;
        page = controller.get();
        // setup() can leave work posted on the main looper; running it here lets callers read
        // settled views.
        idle();
    }

    private static ActivityController<JsSupportWebAcitivity> start(Intent extras) {
        Application app = RuntimeEnvironment.getApplication();
        // The app context, CoreManager, PluginBus and sdkInitStatus are set before setup(), which
        // runs the activity's create, start and resume.
        BasicConfig.getInstance().setAppContext(app);
        CoreManager.init(app);
        PluginBus.INSTANCE.get();
        BaseActivity.sdkInitStatus.set(true);
        Intent intent = new Intent(app, JsSupportWebAcitivity.class).putExtras(extras);
        return Robolectric.buildActivity(JsSupportWebAcitivity.class, intent).setup();
    }

    public static void idle() {
        // Under Robolectric's paused looper, posted main-thread work runs only when idled like
        // this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public WebView webView() {
        return page.getmFragment().getWebView();
    }

    public CommonTitleFragment title() {
        // Null when no fragment is tagged "web_title"; titleView() would then throw.
        return (CommonTitleFragment) page.getSupportFragmentManager().findFragmentByTag("web_title");
    }

    /** A view of the title bar (layout_common_title), by its id. */
    public View titleView(int id) {
        return title().getView().findViewById(id);
    }

    /** The title the title bar shows. */
    public String titleText() {
        return ((TextView) titleView(R.id.title_text)).getText().toString();
    }

    /** The title bar's right button at index. */
    public View rightButton(int index) {
        return ((ViewGroup) titleView(R.id.title_right_layout)).getChildAt(index);
    }

    /** The user taps the back button: it takes the tap only when shown and enabled. */
    public void tapBack() {
        View back = titleView(R.id.title_back);
        if (back.getVisibility() == View.VISIBLE && back.isEnabled()) {
            back.performClick();
        }
    }

    private Object call(String iface, String method, Object... args) throws Exception {
        Object target = shadowOf(webView()).getJavascriptInterface(iface);
        // Every interface method is looked up with String parameters only. A method with any other
        // parameter type is not found.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = target.getClass().getMethod(method, types);
        // The interface class itself need not be public, and invoking through a non-public class
        // would otherwise be refused.
        m.setAccessible(true);
        Object result = m.invoke(target, args);
        // Work the interface posts to the main thread has run before the result is returned.
        idle();
        return result;
    }

    /** A module call: window.JsApiBridge.invoke(module, method, param, callbackName). */
    public String invoke(String module, String method, String param, String callbackName) throws Exception {
        return (String) call(WebViewFragment.JS_API_INTERFACE, "invoke", module, method, param, callbackName);
    }

    /** A WebViewJavascriptBridge message: window.WVJSBridge.send(json). */
    public void send(String json) throws Exception {
        call(WVJSBridgeClient.INTERFACE_NAME, "send", json);
    }

    /** The script most recently run in the page. */
    public String lastScript() {
        return shadowOf(webView()).getLastEvaluatedJavascript();
    }

    /** The message the bridge most recently sent to the page. */
    public JSONObject lastBridgeMessage() throws Exception {
        String script = lastScript();
        // Takes the text between the first '(' and the last ')'. For cb("{\"a\":1}") that is a
        // JSON string literal, which is read as a String and then parsed again as an object.
        String arg = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        return new JSONObject((String) new JSONTokener(arg).nextValue());
    }
}
