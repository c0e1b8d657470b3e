/*
 * Shared boolean remote-config flag under key "inter_test_result_next_test_hf"; the static
 * initializer builds it, sets its default and publishes it as instance.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean
 * Default: true
 */
public final class InterTestResultNextTestHfFlag extends BooleanFlagBase {
    public static final InterTestResultNextTestHfFlag instance;

    static {
        InterTestResultNextTestHfFlag flag = new InterTestResultNextTestHfFlag("inter_test_result_next_test_hf");
        flag.defaultValue = true;
        instance = flag;
    }

    public InterTestResultNextTestHfFlag(String key) {
        super(key);
    }
}
