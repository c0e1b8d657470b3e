/*
 * Shared long remote-config flag under key "free_turns_chat", defaulting to 10, built once in the
 * static initializer.
 */
package app.remoteconfig;

import flags.LongFlagBase;

// Number of free chat conversation turns
public final class FreeTurnsChatFlag extends LongFlagBase {
    public static final FreeTurnsChatFlag instance;

    static {
        FreeTurnsChatFlag flag = new FreeTurnsChatFlag("free_turns_chat");
        flag.defaultValue = 10L;
        instance = flag;
    }

    public FreeTurnsChatFlag(String key) {
        super(key);
    }
}
