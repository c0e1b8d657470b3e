/*
 * Shared boolean setting keyed "fo_na_fu_af_033", created once at class load; the static block
 * sets defaultValue to false before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NaFuAf033 extends BooleanSetting {
    public static final NaFuAf033 INSTANCE;

    static {
        NaFuAf033 setting = new NaFuAf033("fo_na_fu_af_033");
        setting.defaultValue = false;
        INSTANCE = setting;
    }

    public NaFuAf033(String str) {
        super(str);
    }
}
