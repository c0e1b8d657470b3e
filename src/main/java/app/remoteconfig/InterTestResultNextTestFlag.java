/*
 * Shared boolean remote-config flag under key "inter_test_result_next_test", built once when the
 * class loads and published only after its default is set.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean
 * Default: true
 */
public final class InterTestResultNextTestFlag extends BooleanFlagBase {
    public static final InterTestResultNextTestFlag instance;

    static {
        InterTestResultNextTestFlag flag = new InterTestResultNextTestFlag("inter_test_result_next_test");
        flag.defaultValue = true;
        instance = flag;
    }

    public InterTestResultNextTestFlag(String key) {
        super(key);
    }
}
