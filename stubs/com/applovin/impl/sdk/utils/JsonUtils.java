// Stand-in for AppLovin's JSON helpers (AppLovin is not served here).
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {}

    /** The array under key, else the given default (also for a null object). */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        if (json == null) return defaultValue;
        JSONArray value = json.optJSONArray(key);
        return value != null ? value : defaultValue;
    }
}
