/*
 * Shared boolean remote-config flag under key "enable_adjust", constructed and given its default
 * once in the static initializer.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean - Bật/tắt Adjust
 * Default: true
 */
public final class EnableAdjustFlag extends BooleanFlagBase {
    public static final EnableAdjustFlag instance;

    static {
        EnableAdjustFlag flag = new EnableAdjustFlag("enable_adjust");
        flag.defaultValue = true;
        instance = flag;
    }

    public EnableAdjustFlag(String key) {
        super(key);
    }
}
