/*
 * Shared long remote-config flag under key "star_vote_on_store", defaulting to 4, built once at
 * class load.
 */
package app.remoteconfig;

import flags.LongFlagBase;

public final class StarVoteOnStoreFlag extends LongFlagBase {
    public static final StarVoteOnStoreFlag instance;

    static {
        StarVoteOnStoreFlag flag = new StarVoteOnStoreFlag("star_vote_on_store");
        flag.defaultValue = 4L;
        instance = flag;
    }

    public StarVoteOnStoreFlag(String key) {
        super(key);
    }
}
