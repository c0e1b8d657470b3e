/*
 * Shared boolean setting keyed "fo_enable_auto_next_full_scr", created once at class load; the
 * static block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class EnableAutoNextFullScr extends BooleanSetting {
    public static final EnableAutoNextFullScr INSTANCE;

    static {
        EnableAutoNextFullScr setting = new EnableAutoNextFullScr("fo_enable_auto_next_full_scr");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public EnableAutoNextFullScr(String str) {
        super(str);
    }
}
