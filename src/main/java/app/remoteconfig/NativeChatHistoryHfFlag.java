/*
 * Shared boolean remote-config flag under key "native_chat_history_hf", defaulting to true, built
 * once in the static initializer.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

public final class NativeChatHistoryHfFlag extends BooleanFlagBase {
    public static final NativeChatHistoryHfFlag instance;

    static {
        NativeChatHistoryHfFlag flag = new NativeChatHistoryHfFlag("native_chat_history_hf");
        flag.defaultValue = true;
        instance = flag;
    }

    public NativeChatHistoryHfFlag(String key) {
        super(key);
    }
}
