/*
 * Shared string remote-config flag under key "chat_model", defaulting to "inhouse", created once
 * when the class loads.
 */
package app.remoteconfig;

import flags.StringFlagBase;

// Chat Model Selection
public final class ChatModelFlag extends StringFlagBase {
    public static final ChatModelFlag instance;

    static {
        ChatModelFlag flag = new ChatModelFlag("chat_model");
        flag.defaultValue = "inhouse";
        instance = flag;
    }

    public ChatModelFlag(String key) {
        super(key);
    }
}
