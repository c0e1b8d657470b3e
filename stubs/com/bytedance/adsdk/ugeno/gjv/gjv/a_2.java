// Stand-in for a helper of the Pangle ads SDK (not served here), under its obfuscated name:
// a config value read as text, and a string-builder size.
package com.bytedance.adsdk.ugeno.gjv.gjv;

import com.mbridge.msdk.config.component.common.util.ConfigKeys;

import java.util.Map;

public final class a_2 {
    private a_2() {}

    /** The value for the attribute id as text; null when there is none. */
    public static String l(String id, Map<String, Object> map) {
        Object value = map.get(ConfigKeys.getKey(id));
        return value == null ? null : String.valueOf(value);
    }

    /** The room for a text of length plus extra plus the added string. */
    public static int f(int length, int extra, String added) {
        return length + extra + added.length();
    }
}
