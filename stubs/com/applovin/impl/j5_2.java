// Stand-in for AppLovin's settings object (AppLovin is not served here): a JSON object of
// settings read by key.
package com.applovin.impl;

import org.json.JSONObject;

public class j5_2 {
    private final JSONObject settings;

    public j5_2(JSONObject settings) {
        this.settings = settings;
    }

    /** The JSON object under key, else the given default. */
    public JSONObject a(String key, JSONObject defaultValue) {
        JSONObject value = settings.optJSONObject(key);
        return value != null ? value : defaultValue;
    }
}
