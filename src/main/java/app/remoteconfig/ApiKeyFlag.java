/*
 * Shared string remote-config flag under key "api_key", created once as instance when the class
 * loads.
 */
package app.remoteconfig;

import flags.StringFlagBase;

// API Key
public final class ApiKeyFlag extends StringFlagBase {
    public static final ApiKeyFlag instance;

    static {
        ApiKeyFlag flag = new ApiKeyFlag("api_key");
        flag.defaultValue = "";
        instance = flag;
    }

    public ApiKeyFlag(String key) {
        super(key);
    }
}
