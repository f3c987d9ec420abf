// Stub: replaces the host's statistics container (com.yy.mobile.statistic.StatisticDataContainer): keeps records until reported.
package com.yy.mobile.statistic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatisticDataContainer {
    private static final StatisticDataContainer sInstance = new StatisticDataContainer();
    private final List<Map<String, String>> mRecords = new ArrayList<>();

    public static StatisticDataContainer instance() {
        return sInstance;
    }

    public synchronized void add(Map<String, String> record) {
        mRecords.add(record);
    }

    /** The records kept since the last call; the report takes them. */
    public synchronized List<Map<String, String>> drain() {
        List<Map<String, String>> out = new ArrayList<>(mRecords);
        mRecords.clear();
        return out;
    }
}
