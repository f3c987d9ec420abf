// Stub: replaces the host's bus event IAuthClient_onLoginSucceed_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onLoginSucceed_EventArgs {
    private final long mUid;

    public IAuthClient_onLoginSucceed_EventArgs(long uid) {
        mUid = uid;
    }

    public long getUid() {
        return mUid;
    }
}
