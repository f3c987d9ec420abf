/*
 * Exposes the JavaScript method ui.showLoginPage, which may ask the page's UI delegate to show a
 * login dialog and then registers a listener that reports the login outcome to the page's
 * callback. Login keeps at most one listener in loginObject: each call removes the previous one
 * before adding a fresh EventObject1, and release removes the current one. EventObject1 turns
 * success, failure and cancel events into result codes 1, 2 and 3 passed to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginCancel_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;

import org.json.JSONObject;

public class Login implements JsLifecycleProvider {

    private static final String TAG = "LoginJs";

    private EventCompat loginObject;

    @JsMethod(module = "ui", methodName = "showLoginPage")
    public void showLoginPage(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback,
                              @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                              @Param(type = ParamType.JSON_PARAM) String param) {
        try {
            UIDelegate uiDelegate = null;
            if (uiJsParam != null) {
                uiDelegate = uiJsParam.getMUiDelegate();
            }
            if (uiDelegate != null) {
                // When a delegate exists, a param that is not valid JSON throws here, before the
                // listener swap below, so the exception is logged and the earlier listener, if
                // any, stays registered with no new one added.
                JSONObject paramJson = new JSONObject(param);
                uiDelegate.delegateLoginDialog(paramJson);
            }

            // Removing before replacing keeps a second showLoginPage call from leaving the earlier
            // callback subscribed, so only the latest callback receives the outcome.
            CoreManager.removeClient(loginObject);
            loginObject = new EventObject1(callback);
            CoreManager.addClient(loginObject);
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
    }

    @Override
    public void release() {
        // loginObject is not cleared here, so a later showLoginPage passes this already removed
        // listener to removeClient again.
        if (loginObject != null) {
            CoreManager.removeClient(loginObject);
        }
    }

    static class EventObject1 implements EventCompat {
        private EventBinder mLogin$EventObject1SniperEventBinder;
        private final IApiModule.IJSCallback mCallback;

        EventObject1(IApiModule.IJSCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onEventBind() {
            if (null == mLogin$EventObject1SniperEventBinder) {
                mLogin$EventObject1SniperEventBinder = new Login$EventObject1$$EventBinder();
            }
            mLogin$EventObject1SniperEventBinder.bindEvent(this);
        }

        @Override
        public void onEventUnBind() {
            if (null != mLogin$EventObject1SniperEventBinder) {
                mLogin$EventObject1SniperEventBinder.unBindEvent();
            }
        }

        @BusEvent
        public void onLoginSucceed(IAuthClient_onLoginSucceed_EventArgs event) {
            CoreManager.removeClient(this);
            LoginResult resultData = new LoginResult();
            resultData.setResult(1);
            if (mCallback != null) {
                MLog.info(TAG, "onLoginSuccess " + event.getUid());
                // The result's JSON is wrapped in single quotes before being passed to
                // invokeCallback; the failure and cancel handlers send the same format with codes
                // 2 and 3.
                mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        }

        @BusEvent
        public void onLoginFail(IAuthClient_onLoginFail_EventArgs event) {
            // Unlike success and cancel, failure does not remove this listener, so it stays
            // subscribed and can still deliver a later success or cancel result to the same
            // callback.
            LoginResult resultData = new LoginResult();
            resultData.setResult(2);
            if (mCallback != null) {
                MLog.info(TAG, "onLoginFail");
                mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        }

        @BusEvent
        public void onLoginCancel(IAuthClient_onLoginCancel_EventArgs event) {
            CoreManager.removeClient(this);
            LoginResult resultData = new LoginResult();
            resultData.setResult(3);
            if (mCallback != null) {
                mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        }
    }
}
