/*
 * Declares a named long setting, "fo_ob_time_back_nfs", built once in a static block and shared as
 * INSTANCE with default 5.
 */
package app.config.flags;

import settings.LongSetting;

public final class TimeBackSetting extends LongSetting {
    public static final TimeBackSetting INSTANCE;

    static {
        TimeBackSetting setting = new TimeBackSetting("fo_ob_time_back_nfs");
        setting.defaultValue = 5L;
        INSTANCE = setting;
    }

    public TimeBackSetting(String name) {
        super(name);
    }
}
