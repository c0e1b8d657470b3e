/*
 * Shared boolean remote-config flag under key "native_chat_history", defaulting to true, created
 * once when the class loads.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

public final class NativeChatHistoryFlag extends BooleanFlagBase {
    public static final NativeChatHistoryFlag instance;

    static {
        NativeChatHistoryFlag flag = new NativeChatHistoryFlag("native_chat_history");
        flag.defaultValue = true;
        instance = flag;
    }

    public NativeChatHistoryFlag(String key) {
        super(key);
    }
}
