// Stub: replaces the host's bus event IAuthClient_onLoginFail_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onLoginFail_EventArgs {
    private final Object mErr;
    private final int mThirdType;

    public IAuthClient_onLoginFail_EventArgs(Object err, int thirdType) {
        mErr = err;
        mThirdType = thirdType;
    }

    public Object getErr() {
        return mErr;
    }

    public int getThirdType() {
        return mThirdType;
    }
}
