/*
 * Tests drive a web page through WebPageDriver by sending it JSON bridge messages made of
 * handlerName, data and an optional callbackId, then read the last message the page received back.
 * A message with a callbackId gets a reply whose responseData holds the answer, while handler
 * results sent without one arrive as event messages under "data". LoginUtil's uid is static state
 * that the tests change, and tearDown resets it.
 */
package com.yy.mobile.ui.utils.js.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.common.WebPageDriver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class ApiChannelTest {

    private WebPageDriver open() {
        return new WebPageDriver(new Intent().putExtra(JsSupportWebAcitivity.WEB_URL, "file:///data/page.html"));
    }

    private JSONObject call(WebPageDriver d, String handler, String dataJson) throws Exception {
        // The message is built by concatenation, so dataJson must already be JSON text such as
        // "null", a quoted string or an object; every call reuses the id "c1", so the responseId
        // check only shows that the latest message is a reply.
        d.send("{\"handlerName\":\"" + handler + "\",\"data\":" + dataJson + ",\"callbackId\":\"c1\"}");
        JSONObject message = d.lastBridgeMessage();
        assertEquals("c1", message.getString("responseId"));
        return message;
    }

    @After
    public void tearDown() {
        // Zero puts the uid back to the logged-out state each test starts from, where followUser
        // asks for login and isLoggedInWithUserPassword answers false.
        LoginUtil.setLoginedUid(0);
    }

    @Test
    public void thePageCallsHandlersThroughTheBridgeAndGetsAnswers() throws Exception {
        WebPageDriver d = open();
        // A null key is answered with an error text inside responseData rather than leaving the
        // callback unanswered.
        assertEquals("Error: key不能为空且必须为string类型",
                call(d, "getCommonStorageValueForKey", "null").getJSONObject("responseData").getString("error"));
        call(d, "setCommonStorageValueForKey", "{\"key\":\"k\",\"value\":\"v\"}");
        // The getter takes the bare key as a JSON string, while the setter takes an object with
        // key and value; the value stored above is read back through the same page.
        assertEquals("v", call(d, "getCommonStorageValueForKey", "\"k\"").getJSONObject("responseData").getString("value"));

        // An unknown handler still answers its callback, with an error text that names the
        // handler.
        assertTrue(call(d, "noSuchHandler", "{}").getJSONObject("responseData").getString("error").contains("noSuchHandler"));

        // The API level comes back as a bare number in responseData, not wrapped in an object.
        assertEquals(2, call(d, "getAPILevel", "null").getInt("responseData"));

        assertFalse(call(d, "isLoggedInWithUserPassword", "null").getBoolean("responseData"));
        // The uid and web token are set only after the first login check, so that check still sees
        // the logged-out state.
        LoginUtil.setLoginedUid(77);
        LoginProtocol.Factory.get().setWebToken("tk");
        assertEquals("tk", call(d, "requestWebToken", "null").getString("responseData"));
        assertEquals(77, call(d, "getAppInfo", "null").getJSONObject("responseData").getLong("uid"));
        // postNotification with an empty object answers result false.
        assertFalse(call(d, "postNotification", "{}").getJSONObject("responseData").getBoolean("result"));
    }

    @Test
    public void eventsAndResultsReachThePageAsBridgeEvents() throws Exception {
        WebPageDriver d = open();
        // No callbackId, so the answer comes as an event message; a yymobile URI with no match
        // gives the unsupported-API event carrying that URI.
        d.send("{\"handlerName\":\"yyuigoto\",\"data\":{\"uri\":\"yymobile://no/such\"}}");
        JSONObject data = d.lastBridgeMessage().getJSONObject("data");
        assertEquals(ApiChannel.BRIDGE_API_UNSUPPORTED_EVENT, data.getString("type"));
        assertEquals("yymobile://no/such", data.getString("apiUri"));

        d.send("{\"handlerName\":\"followUser\",\"data\":\"9\"}");
        // With no uid set, followUser starts the login screen instead of answering.
        assertEquals(LoginUtil.ACTION_SHOW_LOGIN, shadowOf(d.page).getNextStartedActivity().getAction());
        LoginUtil.setLoginedUid(5);
        // Once a uid is set, the same call reaches the page as a FollowEvent under the event
        // handler name, with the string "9" turned into the number 9.
        d.send("{\"handlerName\":\"followUser\",\"data\":\"9\"}");
        JSONObject follow = d.lastBridgeMessage();
        assertEquals(ApiChannel.BRIDGE_EVENT_HANDLER, follow.getString("handlerName"));
        assertEquals("FollowEvent", follow.getJSONObject("data").getString("type"));
        assertEquals(9, follow.getJSONObject("data").getLong("uid"));

        RxBus.getDefault().post(new IAuthClient_onLoginSucceed_EventArgs(5));
        // Running the main looper lets the bus post reach the page before the last message is
        // read.
        WebPageDriver.idle();
        assertEquals("LoginEvent", d.lastBridgeMessage().getJSONObject("data").getString("type"));

        d.send("{\"handlerName\":\"showProgressWindow\",\"data\":{\"text\":\"wait\"}}");
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        d.send("{\"handlerName\":\"hideProgressWindow\"}");
        // Hiding dismisses the same dialog instance that showProgressWindow created.
        assertFalse(progress.isShowing());
    }

    @Test
    public void showAlertMessageAnswersTheButtonIndex() throws Exception {
        WebPageDriver d = open();
        // An empty message shows no choice and answers index -1 straight away.
        call(d, "showAlertMessage", "{\"message\":\"\"}");
        assertEquals(-1, d.lastBridgeMessage().getJSONObject("responseData").getInt("index"));

        d.send("{\"handlerName\":\"showAlertMessage\",\"data\":{\"message\":\"Sure?\",\"buttons\":[\"Yes\",\"No\"]},\"callbackId\":\"c2\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button maps to the second entry, "No", so after idle the answer is index 1.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        WebPageDriver.idle();
        assertEquals(1, d.lastBridgeMessage().getJSONObject("responseData").getInt("index"));
    }
}
