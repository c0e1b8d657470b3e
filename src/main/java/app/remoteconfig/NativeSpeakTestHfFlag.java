/*
 * Shared boolean remote-config flag under key "native_speak_test_hf", defaulting to true, built
 * once in the static initializer.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

public final class NativeSpeakTestHfFlag extends BooleanFlagBase {
    public static final NativeSpeakTestHfFlag instance;

    static {
        NativeSpeakTestHfFlag flag = new NativeSpeakTestHfFlag("native_speak_test_hf");
        flag.defaultValue = true;
        instance = flag;
    }

    public NativeSpeakTestHfFlag(String key) {
        super(key);
    }
}
