// Stand-in for an AppLovin SDK internal (not served here): a network's settings held as JSON,
// read one object at a time.
package com.applovin.impl;

import org.json.JSONObject;

public class j5_2 {
    private final JSONObject settings;

    public j5_2(JSONObject settings) {
        this.settings = settings;
    }

    /** The object stored under key, or fallback when there is none. */
    public JSONObject a(String key, JSONObject fallback) {
        JSONObject value = settings.optJSONObject(key);
        return value != null ? value : fallback;
    }
}
