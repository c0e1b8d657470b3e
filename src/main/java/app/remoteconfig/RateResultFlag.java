/*
 * Shared boolean remote-config flag under key "rate_result", built once when the class loads with
 * its default set.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean
 * Default: true
 */
public final class RateResultFlag extends BooleanFlagBase {
    public static final RateResultFlag instance;

    static {
        RateResultFlag flag = new RateResultFlag("rate_result");
        flag.defaultValue = true;
        instance = flag;
    }

    public RateResultFlag(String key) {
        super(key);
    }
}
