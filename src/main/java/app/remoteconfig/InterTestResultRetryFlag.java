/*
 * Shared boolean remote-config flag under key "inter_test_result_retry", created in the static
 * initializer with its default before being published as instance.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean
 * Default: true
 */
public final class InterTestResultRetryFlag extends BooleanFlagBase {
    public static final InterTestResultRetryFlag instance;

    static {
        InterTestResultRetryFlag flag = new InterTestResultRetryFlag("inter_test_result_retry");
        flag.defaultValue = true;
        instance = flag;
    }

    public InterTestResultRetryFlag(String key) {
        super(key);
    }
}
