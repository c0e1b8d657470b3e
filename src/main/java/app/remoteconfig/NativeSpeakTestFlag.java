/*
 * Shared boolean remote-config flag under key "native_speak_test", defaulting to true, created
 * once when the class loads.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

public final class NativeSpeakTestFlag extends BooleanFlagBase {
    public static final NativeSpeakTestFlag instance;

    static {
        NativeSpeakTestFlag flag = new NativeSpeakTestFlag("native_speak_test");
        flag.defaultValue = true;
        instance = flag;
    }

    public NativeSpeakTestFlag(String key) {
        super(key);
    }
}
