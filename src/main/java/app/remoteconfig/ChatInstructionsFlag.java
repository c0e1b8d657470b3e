/*
 * Shared string remote-config flag under key "chat_instructions", whose built-in default is a
 * short prompt describing a friendly English conversation partner; created once when the class
 * loads.
 */
package app.remoteconfig;

import flags.StringFlagBase;

// "Chat Instructions"
public final class ChatInstructionsFlag extends StringFlagBase {
    public static final ChatInstructionsFlag instance;

    static {
        ChatInstructionsFlag flag = new ChatInstructionsFlag("chat_instructions");
        flag.defaultValue = "You are a friendly English conversation partner who keeps replies short, asks only one question at a time, and naturally continues conversations based on the user's topic.";
        instance = flag;
    }

    public ChatInstructionsFlag(String key) {
        super(key);
    }
}
