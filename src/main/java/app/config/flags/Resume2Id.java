/*
 * Shared boolean setting keyed "resume_2ID", created once at class load; the static block sets
 * defaultValue to false before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class Resume2Id extends BooleanSetting {
    public static final Resume2Id INSTANCE;

    static {
        Resume2Id setting = new Resume2Id("resume_2ID");
        setting.defaultValue = false;
        INSTANCE = setting;
    }

    public Resume2Id(String str) {
        super(str);
    }
}
