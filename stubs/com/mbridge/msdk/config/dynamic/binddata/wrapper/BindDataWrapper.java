// Stand-in for the Mintegral ads SDK (not served here): bound template data, read as a map.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

import java.util.HashMap;
import java.util.Map;

public class BindDataWrapper {
    private final Map<String, Object> data = new HashMap<>();

    public Map<String, Object> toMap() {
        return new HashMap<>(data);
    }
}
