// Stub: replaces the host's PushNotifyStatisticHelper; the extra statistic properties of a push-opened session (none here).
package com.yymobile.core.statistic.pushnotify;

import java.util.HashMap;
import java.util.Map;

public class PushNotifyStatisticHelper {

    public static Map<String, String> getProperty() {
        return new HashMap<>();
    }
}
