/*
 * Shared boolean remote-config flag under key "reward_quota", created once when the class loads
 * with its default set.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean - Reward Quota strategy test.
 * Default: true
 */
public final class RewardQuotaFlag extends BooleanFlagBase {
    public static final RewardQuotaFlag instance;

    static {
        RewardQuotaFlag flag = new RewardQuotaFlag("reward_quota");
        flag.defaultValue = true;
        instance = flag;
    }

    public RewardQuotaFlag(String key) {
        super(key);
    }
}
