// Stub: replaces the host's statistics service (com.yy.mobile.statistic.StatisticService): samplers. The upload to the
// report server is not here, so report containers and the report property are not kept.
package com.yy.mobile.statistic;

import java.util.HashMap;
import java.util.Map;

public class StatisticService {
    private static final StatisticService sInstance = new StatisticService();
    private final Map<Class<?>, Object> mSamplers = new HashMap<>();

    public static StatisticService instance() {
        return sInstance;
    }

    public void addReportContainer(long periodMillis, String url, StatisticDataContainer container) {
    }

    public void setReportProperty(AbstractReportProperty property) {
    }

    /** The sampler of the class, made once. */
    public synchronized <T> T get(Class<T> sampler) {
        Object s = mSamplers.get(sampler);
        if (s == null) {
            try {
                s = sampler.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(sampler.getName(), e);
            }
            mSamplers.put(sampler, s);
        }
        return sampler.cast(s);
    }
}
