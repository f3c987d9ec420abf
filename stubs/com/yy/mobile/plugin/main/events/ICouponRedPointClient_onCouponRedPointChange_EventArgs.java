// Stub: replaces the host's bus event ICouponRedPointClient_onCouponRedPointChange_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class ICouponRedPointClient_onCouponRedPointChange_EventArgs {
    private final int mValue;

    public ICouponRedPointClient_onCouponRedPointChange_EventArgs(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
