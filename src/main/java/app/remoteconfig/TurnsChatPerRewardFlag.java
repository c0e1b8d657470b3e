package app.remoteconfig;

import flags.LongFlagBase;

/** Number of chat conversation turns required to unlock one reward. */
public final class TurnsChatPerRewardFlag extends LongFlagBase {
    public static final TurnsChatPerRewardFlag instance;

    static {
        TurnsChatPerRewardFlag flag = new TurnsChatPerRewardFlag("turns_chat_per_reward");
        // Default 1: per the doc above, one reward for every single chat turn.
        flag.defaultValue = 1L;
        instance = flag;
    }

    public TurnsChatPerRewardFlag(String key) {
        super(key);
    }
}
