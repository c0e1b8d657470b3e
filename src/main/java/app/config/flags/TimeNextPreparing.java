/*
 * Shared long setting keyed "fo_time_next_preparing", created once at class load; the static block
 * sets defaultValue to 3 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class TimeNextPreparing extends LongSetting {
    public static final TimeNextPreparing INSTANCE;

    static {
        TimeNextPreparing setting = new TimeNextPreparing("fo_time_next_preparing");
        setting.defaultValue = 3L;
        INSTANCE = setting;
    }

    public TimeNextPreparing(String str) {
        super(str);
    }
}
