/*
 * Declares a named long setting, "na_fu_resume_during", built in a static block and shared as
 * INSTANCE with default 5.
 */
package app.config.flags;

import settings.LongSetting;

public final class ResumeSetting extends LongSetting {
    public static final ResumeSetting INSTANCE;

    static {
        ResumeSetting setting = new ResumeSetting("na_fu_resume_during");
        setting.defaultValue = 5L;
        INSTANCE = setting;
    }

    public ResumeSetting(String name) {
        super(name);
    }
}
