/*
 * Shared long setting keyed "fo_time_show_expand_native", created once at class load; the static
 * block sets defaultValue to 0 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class TimeShowExpandNative extends LongSetting {
    public static final TimeShowExpandNative INSTANCE;

    static {
        TimeShowExpandNative setting = new TimeShowExpandNative("fo_time_show_expand_native");
        setting.defaultValue = 0L;
        INSTANCE = setting;
    }

    public TimeShowExpandNative(String str) {
        super(str);
    }
}
