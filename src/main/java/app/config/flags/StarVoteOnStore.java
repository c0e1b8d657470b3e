/*
 * Shared long setting keyed "star_vote_on_store", created once at class load; the static block
 * sets defaultValue to 5 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class StarVoteOnStore extends LongSetting {
    public static final StarVoteOnStore INSTANCE;

    static {
        StarVoteOnStore setting = new StarVoteOnStore("star_vote_on_store");
        setting.defaultValue = 5L;
        INSTANCE = setting;
    }

    public StarVoteOnStore(String str) {
        super(str);
    }
}
