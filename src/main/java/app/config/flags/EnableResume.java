/*
 * Shared boolean setting keyed "enable_resume", created once at class load; the static block sets
 * defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class EnableResume extends BooleanSetting {
    public static final EnableResume INSTANCE;

    static {
        EnableResume setting = new EnableResume("enable_resume");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public EnableResume(String str) {
        super(str);
    }
}
