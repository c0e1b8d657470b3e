/*
 * Shared boolean setting keyed "fo_enable_lfo", created once at class load; the static block sets
 * defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class EnableLfo extends BooleanSetting {
    public static final EnableLfo INSTANCE;

    static {
        EnableLfo setting = new EnableLfo("fo_enable_lfo");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public EnableLfo(String str) {
        super(str);
    }
}
