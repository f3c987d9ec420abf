/*
 * Carries JSON messages both ways between native code and a WebView page. Native calls are built
 * by callHandler or respond and go out through sendToPage and evaluate. Page messages come in
 * through send and handleMessage, on the main thread. Calls in either direction that expect an
 * answer are matched by a callbackId. Native ids start with "native_" and are kept in
 * mResponseCallbacks until the page answers. Page ids start with "js_" and travel back in a
 * responseId. destory clears both maps and detaches the WebView, after which queued scripts do
 * nothing.
 */
package com.yy.mobile.ui.utils.js.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The WebViewJavascriptBridge of a WebView. The page sends JSON messages through the JavaScript
 * interface {@link #INTERFACE_NAME}: {"handlerName", "data", "callbackId"} calls a native handler,
 * {"responseId", "responseData"} answers a native call. Native messages reach the page through
 * WebViewJavascriptBridge._handleMessageFromNative, which the bridge script defines; the script is
 * put into each loaded page once setInsertJs(true) was called.
 */
public class WVJSBridgeClient implements IBridgeClient {

    private static final String TAG = "WVJSBridgeClient";
    public static final String INTERFACE_NAME = "WVJSBridge";
    /**
     * The script returns at once if the page already has a bridge, so inserting it again after
     * each page load keeps the page's registered handlers and pending callbacks. Its own ids start
     * with "js_", so they never collide with the "native_" ids made here.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},hs={},n=0;"
            + "function send(m){window." + INTERFACE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={registerHandler:function(h,f){hs[h]=f;},"
            + "callHandler:function(h,d,f){var m={handlerName:h,data:d};if(f){m.callbackId='js_'+(++n);cbs[m.callbackId]=f;}send(m);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);if(m.responseId){var f=cbs[m.responseId];"
            + "delete cbs[m.responseId];if(f)f(m.responseData);return;}var h=hs[m.handlerName];"
            + "if(h)h(m.data,function(d){if(m.callbackId)send({responseId:m.callbackId,responseData:d});});}};})();";

    private WebView mWebView;
    /**
     * All WebView calls and all page message handling are posted to this main-thread handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, INativeHandler> mHandlers = new ConcurrentHashMap<>();
    /**
     * Holds native calls that are waiting for the page's answer. handleMessage removes an entry
     * when the answer arrives, so each callback runs at most once.
     */
    private final Map<String, IJavascriptCallback> mResponseCallbacks = new ConcurrentHashMap<>();
    private final AtomicLong mCallbackSeq = new AtomicLong();
    private volatile boolean mInsertJs;

    public WVJSBridgeClient(WebView webView) {
        mWebView = webView;
        // The page reaches send as window.WVJSBridge.send, which is the name the bridge script's
        // send function calls.
        mWebView.addJavascriptInterface(this, INTERFACE_NAME);
    }

    /**
     * Puts the bridge script into the page now and into each page loaded later.
     */
    public void setInsertJs(boolean insertJs) {
        // Setting false only stops later insertion. A script already in the current page stays
        // there.
        mInsertJs = insertJs;
        if (insertJs) {
            insertBridgeJs();
        }
    }

    /**
     * Called by the page's WebViewClient when a page has loaded.
     */
    public void onPageFinished() {
        if (mInsertJs) {
            insertBridgeJs();
        }
    }

    private void insertBridgeJs() {
        evaluate(BRIDGE_JS);
    }

    @Override
    public void registerHandler(String handlerName, INativeHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    @Override
    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    @Override
    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    @Override
    public void callHandler(String handlerName, Object data, IJavascriptCallback responseCallback) {
        try {
            JSONObject message = new JSONObject();
            message.put("handlerName", handlerName);
            message.put("data", data == null ? JSONObject.NULL : data);
            if (responseCallback != null) {
                // The sequence gives each pending call its own id: the first call that has a
                // callback gets "native_1", the next "native_2", and so on.
                String callbackId = "native_" + mCallbackSeq.incrementAndGet();
                mResponseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
            sendToPage(message);
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * The page's entry: one JSON message, handled on the main thread.
     */
    @JavascriptInterface
    public void send(final String messageJson) {
        // Methods marked JavascriptInterface are called on a WebView background thread, so the
        // message is moved to the main thread before any handler sees it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                handleMessage(messageJson);
            }
        });
    }

    private void handleMessage(String messageJson) {
        try {
            JSONObject message = new JSONObject(messageJson);
            // With no responseId present this is null, and the message is treated as a call into a
            // native handler. With one present it is treated only as an answer, even if it also
            // names a handler.
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                IJavascriptCallback callback = mResponseCallbacks.remove(responseId);
                if (callback != null) {
                    callback.callback(valueOf(message.opt("responseData")));
                }
                return;
            }
            final String callbackId = message.optString("callbackId", null);
            String handlerName = message.optString("handlerName");
            // js is null when the page passed no callbackId, so native handlers must allow a null
            // js.
            IJavascriptCallback js = callbackId == null ? null : new IJavascriptCallback() {
                @Override
                public void callback(Object data) {
                    respond(callbackId, data);
                }
            };
            INativeHandler handler = mHandlers.get(handlerName);
            // An unknown or missing handler name is logged. If the page wants an answer it gets an
            // error object, for example {"error":"Error: no handler foo"} for "foo".
            if (handler == null) {
                MLog.warn(TAG, "no native handler for " + handlerName);
                if (js != null) {
                    JSONObject error = new JSONObject();
                    error.put("error", "Error: no handler " + handlerName);
                    js.callback(error);
                }
                return;
            }
            handler.call(valueOf(message.opt("data")), js);
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * Maps JSON null to Java null, so handlers and callbacks never see JSONObject.NULL.
     */
    private static Object valueOf(Object jsonValue) {
        return jsonValue == JSONObject.NULL ? null : jsonValue;
    }

    private void respond(String callbackId, Object data) {
        try {
            JSONObject message = new JSONObject();
            message.put("responseId", callbackId);
            message.put("responseData", data == null ? JSONObject.NULL : data);
            sendToPage(message);
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
    }

    private void sendToPage(JSONObject message) {
        // quote turns the JSON text into a JavaScript string literal, which
        // _handleMessageFromNative passes to JSON.parse. For example {"responseId":"js_1"} becomes
        // the call WebViewJavascriptBridge._handleMessageFromNative("{\"responseId\":\"js_1\"}").
        evaluate("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");");
    }

    /**
     * Runs script in the page on the main thread; does nothing once the bridge is destroyed.
     */
    public void evaluate(final String script) {
        // Posting keeps scripts in call order. Because the null check runs when the task runs,
        // scripts queued before destory are skipped.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.evaluateJavascript(script, null);
                }
            }
        });
    }

    @Override
    public void destory() {
        mHandlers.clear();
        mResponseCallbacks.clear();
        // Removing the interface stops later page messages. Clearing mResponseCallbacks above
        // means answers that were still pending are never delivered.
        if (mWebView != null) {
            mWebView.removeJavascriptInterface(INTERFACE_NAME);
            mWebView = null;
        }
    }
}
