/*
 * Shared string remote-config flag under key "speaking_tests", created once when the class loads
 * and published as instance.
 */
package app.remoteconfig;

import flags.StringFlagBase;

/**
 * Feature flag for Speaking Test configuration.
 */
public final class SpeakingTestsFlag extends StringFlagBase {
    public static final SpeakingTestsFlag instance;

    static {
        SpeakingTestsFlag flag = new SpeakingTestsFlag("speaking_tests");
        flag.defaultValue = "";
        instance = flag;
    }

    public SpeakingTestsFlag(String key) {
        super(key);
    }
}
