// Stub: replaces the host's MomentFrom, where a moment list was opened from, with its statistic code.
package com.yymobile.core.moment.request;

public enum MomentFrom {
    Other(0);

    private final int statistic;

    MomentFrom(int statistic) {
        this.statistic = statistic;
    }

    public int getStatistic() {
        return statistic;
    }
}
