/*
 * Declares a named long setting, "fo_time_close_native_full", built in a static block and shared
 * as INSTANCE with default 10.
 */
package app.config.flags;

import settings.LongSetting;

public final class TimeCloseSetting extends LongSetting {
    public static final TimeCloseSetting INSTANCE;

    static {
        TimeCloseSetting setting = new TimeCloseSetting("fo_time_close_native_full");
        setting.defaultValue = 10L;
        INSTANCE = setting;
    }

    public TimeCloseSetting(String name) {
        super(name);
    }
}
