// Stub: replaces the host's sampler of the main page's first-load time (com.yymobile.core.statistic.MainLoadCostSampling).
package com.yymobile.core.statistic;

import android.os.SystemClock;

import com.yy.mobile.statistic.StatisticDataContainer;

import java.util.HashMap;
import java.util.Map;

public class MainLoadCostSampling {
    private long mBegin = -1;

    public synchronized void begin() {
        mBegin = SystemClock.elapsedRealtime();
    }

    public synchronized void cancel() {
        mBegin = -1;
    }

    /** Records the time since begin(); without a running sample nothing is recorded. */
    public synchronized void end() {
        if (mBegin < 0) {
            return;
        }
        Map<String, String> record = new HashMap<>();
        record.put("type", "mainLoadCost");
        record.put("cost", String.valueOf(SystemClock.elapsedRealtime() - mBegin));
        StatisticDataContainer.instance().add(record);
        mBegin = -1;
    }
}
