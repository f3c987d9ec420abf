/*
 * Drives WebViewFragmentApi the way a host would, after BasicConfig, CoreManager and YLink are set
 * up and the API is fetched from CoreApiManager. It creates a web fragment and a title fragment
 * and attaches them to an activity. It then checks the first load, listener events, the page's JS
 * interface, the title text and a web dialog. All of this runs in one test because each step
 * relies on the fragments attached at the start.
 */
package com.yy.mobile.ui.ylink.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.ylink.YLink;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;
import com.yymobile.core.CoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewApiImplTest {

    @Test
    public void theHostBuildsWebViewsAndTitleBarsThroughTheApi() throws Exception {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        CoreManager.init(RuntimeEnvironment.getApplication());
        YLink.init();
        WebViewFragmentApi api = CoreApiManager.getInstance().getApi(WebViewFragmentApi.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> events = new ArrayList<>();
        BaseLinkFragment web = api.createWebViewFragment("file:///data/a.html", true, new IWebViewEventListener() {
            public void onPageStarted(String url) {
                events.add("started " + url);
            }

            public void onPageFinished(String url) {
                events.add("finished " + url);
            }
        }, false);
        BaseLinkFragment title = api.createWebViewTitleFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, title)
                .add(android.R.id.content, web).commit();
        // Pending transactions run at once so the fragments have views, and the WebView exists
        // before getWebView is called.
        host.getSupportFragmentManager().executePendingTransactions();

        WebView webView = api.getWebView(web);
        assertEquals("file:///data/a.html", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        api.getWebViewFragmentMethod(web).setUrl("file:///data/b.html");
        // Idling the main looper lets the load of b.html report started and finished to the
        // listener; the event list holds only b.html entries.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[started file:///data/b.html, finished file:///data/b.html]", events.toString());

        Object bridge = shadowOf(webView).getJavascriptInterface(WebViewFragment.JS_API_INTERFACE);
        // The JS interface is looked up by its registered name, and its invoke(module, method,
        // param, callback) is called by reflection, as a page script would call it.
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class, String.class);
        invoke.setAccessible(true);
        // Before setMiH5Info, and again with it set to false, MiWebUri answers code -1.
        assertEquals("{\"code\":-1}", invoke.invoke(bridge, "ui", "MiWebUri", "{}", "cb"));
        api.setMiH5Info(web, false, "file:///data/mi-17.apk");
        assertEquals("{\"code\":-1}", invoke.invoke(bridge, "ui", "MiWebUri", "{}", "cb"));
        api.setMiH5Info(web, true, "file:///data/mi-17.apk");
        invoke.invoke(bridge, "ui", "MiWebUri", "{}", "cb");
        // With true, the answer goes to the callback through the main looper, so idling is needed
        // before the evaluated script shows the apk URL as data.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("cb('{\"code\":0,\"data\":\"file:///data/mi-17.apk\"}')",
                shadowOf(webView).getLastEvaluatedJavascript());

        api.getWebViewTitleFragmentMethod(title).setTitleText("Host title");
        // setTitleText changes the title_text view of the attached title fragment.
        assertEquals("Host title", ((TextView) title.getView().findViewById(R.id.title_text)).getText().toString());

        api.attachWebDialogToActivity(host, "file:///data/dialog.html");
        host.getSupportFragmentManager().executePendingTransactions();
        // The web dialog is added under WEB_DIALOG_TAG once pending transactions run.
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag(WebViewFragment.WEB_DIALOG_TAG));
    }
}
