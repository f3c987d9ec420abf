// Stub: replaces the host's HTTP host config (com.yymobile.core.utils.HttpConfigUtils): a JSON object of host mappings kept as a map.
package com.yymobile.core.utils;

import com.yy.mobile.util.log.MLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpConfigUtils {
    private static final Map<String, String> sHosts = new ConcurrentHashMap<>();

    public static void convertJsonToMap(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                sHosts.put(key, obj.optString(key));
            }
        } catch (JSONException e) {
            MLog.error("HttpConfigUtils", "bad https config", e);
        }
    }
}
