/*
 * Shared boolean remote-config flag under key "reward_quota_2fl"; the static initializer sets its
 * default before publishing it as instance.
 */
package app.remoteconfig;

import flags.BooleanFlagBase;

/**
 * Boolean - Reward Quota strategy test.
 * Default: false
 */
public final class RewardQuota2flFlag extends BooleanFlagBase {
    public static final RewardQuota2flFlag instance;

    static {
        RewardQuota2flFlag flag = new RewardQuota2flFlag("reward_quota_2fl");
        flag.defaultValue = false;
        instance = flag;
    }

    public RewardQuota2flFlag(String key) {
        super(key);
    }
}
