// Stand-in for the Mintegral ads SDK (not served here): the key under which a template
// attribute, given by its numeric id, is kept in a component's config map. The maps built
// here key attributes by that id itself.
package com.mbridge.msdk.config.component.common.util;

public final class ConfigKeys {
    private ConfigKeys() {}

    public static String getKey(String id) {
        return id;
    }
}
