/*
 * Shared boolean remote-config flag under key "inter_test_result_retry_hf", built once when the
 * class loads and assigned its default before publication.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean
 * Default: true
 */
public final class InterTestResultRetryHfFlag extends BooleanFlagBase {
    public static final InterTestResultRetryHfFlag instance;

    static {
        InterTestResultRetryHfFlag flag = new InterTestResultRetryHfFlag("inter_test_result_retry_hf");
        flag.defaultValue = true;
        instance = flag;
    }

    public InterTestResultRetryHfFlag(String key) {
        super(key);
    }
}
