// Stub: replaces the host's statistics core interface (com.yymobile.core.statistic.IHiidoStatisticCore).
package com.yymobile.core.statistic;

public interface IHiidoStatisticCore {
    /** The statistics SDK's device id. */
    String getHdid();

    String getDeviceId(android.content.Context context);

    String getMac(android.content.Context context);

    void sendEventStatistic(String eventId, String label);

    void sendEventStatistic(long uid, String eventId, String label);

    void sendEventStatistic(long uid, String eventId, String label, java.util.Map<String, String> property);
}
