// Stub: pay service stand-in (the host's pay component); shows no pay dialog and pays no order: it answers unpaid
// unless a test's own call sets another outcome.
package com.yy.mobile.pay;

import android.content.Context;

import com.yy.mobile.util.log.MLog;

public class PayComponentDelegation {
    private static final PayComponentDelegation INSTANCE = new PayComponentDelegation();

    /** The service's answer to an order: code 0 is paid. */
    public static class PayResult {
        public final int code;
        public final String msg;

        public PayResult(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    private volatile PayResult outcome = new PayResult(-1, "unpaid");

    public static PayComponentDelegation getInstances() {
        return INSTANCE;
    }

    /** Only a test's own call sets what the service answers. */
    public void setOutcome(PayResult outcome) {
        this.outcome = outcome;
    }

    public void showPayDialog(Context context, int balance, boolean balanceTipDialog) {
        MLog.info("PayComponentDelegation", "pay dialog requested, balance=" + balance + ", tip=" + balanceTipDialog + ": unpaid");
    }

    /** Pays an order the page made, the way it names ("ali", "wx", "h5", "order", "credit"): the service's answer. */
    public PayResult pay(Context context, String way, String order) {
        PayResult result = outcome;
        MLog.info("PayComponentDelegation", "pay " + way + " " + order + ": " + result.code + " " + result.msg);
        return result;
    }
}
