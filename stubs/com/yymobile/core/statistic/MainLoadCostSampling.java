// Stub: replaces the host's sampler of the main page's first-load time (com.yymobile.core.statistic.MainLoadCostSampling);
// the report server is not here, so the cost is logged.
package com.yymobile.core.statistic;

import android.os.SystemClock;

import com.yy.mobile.util.log.MLog;

public class MainLoadCostSampling {
    private long mBegin = -1;

    public synchronized void begin() {
        mBegin = SystemClock.elapsedRealtime();
    }

    public synchronized void cancel() {
        mBegin = -1;
    }

    /** Logs the time since begin(); without a running sample nothing is logged. */
    public synchronized void end() {
        if (mBegin < 0) {
            return;
        }
        MLog.info("MainLoadCostSampling", "mainLoadCost " + (SystemClock.elapsedRealtime() - mBegin));
        mBegin = -1;
    }
}
