// Stub: sign-in stand-in for the host's kick-off receiver (com.yymobile.core.auth.LoginKickOffReceiver): on the kick-off broadcast
// the user is signed out and IAuthClient_onLogout_EventArgs is posted.
package com.yymobile.core.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;

public class LoginKickOffReceiver extends BroadcastReceiver {
    public static final String ACTION_KICK_OFF = "com.yy.mobile.action.LOGIN_KICK_OFF";
    public static final LoginKickOffReceiver INSTANCE = new LoginKickOffReceiver();
    private boolean mStarted;

    public synchronized void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        Context context = BasicConfig.getInstance().getAppContext();
        IntentFilter filter = new IntentFilter(ACTION_KICK_OFF);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LoginUtil.isLogined()) {
            LoginUtil.setLoginedUid(0);
            RxBus.getDefault().post(new IAuthClient_onLogout_EventArgs());
        }
    }
}
