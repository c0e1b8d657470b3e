/*
 * Shared boolean remote-config flag under key "enable_apps_flyer"; the static initializer builds
 * it with its default and publishes it as instance.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Bật/tắt AppsFlyer SDK. (Default: False)
 */
public final class EnableAppsFlyerFlag extends BooleanFlagBase {
    public static final EnableAppsFlyerFlag instance;

    static {
        EnableAppsFlyerFlag flag = new EnableAppsFlyerFlag("enable_apps_flyer");
        flag.defaultValue = false;
        instance = flag;
    }

    public EnableAppsFlyerFlag(String key) {
        super(key);
    }
}
