// Stub: replaces the host's statistics container (com.yy.mobile.statistic.StatisticDataContainer) that start-up hands to
// the statistics service; the report server is not here, so it keeps no records.
package com.yy.mobile.statistic;

public class StatisticDataContainer {
    private static final StatisticDataContainer sInstance = new StatisticDataContainer();

    public static StatisticDataContainer instance() {
        return sInstance;
    }
}
