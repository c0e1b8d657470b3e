/*
 * Shared boolean setting keyed "fo_enable_lfo_2", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class EnableLfo2 extends BooleanSetting {
    public static final EnableLfo2 INSTANCE;

    static {
        EnableLfo2 setting = new EnableLfo2("fo_enable_lfo_2");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public EnableLfo2(String str) {
        super(str);
    }
}
