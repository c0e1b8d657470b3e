/*
 * Shared long setting keyed "fo_time_auto_next_full_scr", created once at class load; the static
 * block sets defaultValue to 3000 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class TimeAutoNextFullScr extends LongSetting {
    public static final TimeAutoNextFullScr INSTANCE;

    static {
        TimeAutoNextFullScr setting = new TimeAutoNextFullScr("fo_time_auto_next_full_scr");
        setting.defaultValue = 3000L;
        INSTANCE = setting;
    }

    public TimeAutoNextFullScr(String str) {
        super(str);
    }
}
