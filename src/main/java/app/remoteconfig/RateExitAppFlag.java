/*
 * Shared boolean remote-config flag under key "rate_exit_app", created once with its default in
 * the static initializer.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean
 * Default: true
 */
public final class RateExitAppFlag extends BooleanFlagBase {
    public static final RateExitAppFlag instance;

    static {
        RateExitAppFlag flag = new RateExitAppFlag("rate_exit_app");
        flag.defaultValue = true;
        instance = flag;
    }

    public RateExitAppFlag(String key) {
        super(key);
    }
}
