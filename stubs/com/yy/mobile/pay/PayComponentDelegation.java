// Stub: pay service stand-in (the host's pay component); shows no pay dialog and logs the request, the user stays unpaid.
package com.yy.mobile.pay;

import android.content.Context;

import com.yy.mobile.util.log.MLog;

public class PayComponentDelegation {
    private static final PayComponentDelegation INSTANCE = new PayComponentDelegation();

    public static PayComponentDelegation getInstances() {
        return INSTANCE;
    }

    public void showPayDialog(Context context, int balance, boolean balanceTipDialog) {
        MLog.info("PayComponentDelegation", "pay dialog requested, balance=" + balance + ", tip=" + balanceTipDialog + ": unpaid");
    }
}
