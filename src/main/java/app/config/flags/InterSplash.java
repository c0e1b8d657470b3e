/*
 * Shared boolean setting keyed "fo_inter_splash", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class InterSplash extends BooleanSetting {
    public static final InterSplash INSTANCE;

    static {
        InterSplash setting = new InterSplash("fo_inter_splash");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public InterSplash(String str) {
        super(str);
    }
}
