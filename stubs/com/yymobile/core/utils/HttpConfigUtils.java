// Stub: replaces the host's HTTP host config (com.yymobile.core.utils.HttpConfigUtils): a JSON object of host mappings.
// No http client here reads the mappings, so they are only checked to be JSON (a bad file is logged).
package com.yymobile.core.utils;

import com.yy.mobile.util.log.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpConfigUtils {
    public static void convertJsonToMap(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            MLog.error("HttpConfigUtils", "bad https config", e);
        }
    }
}
