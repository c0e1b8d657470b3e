/*
 * Shared boolean setting keyed "fo_na_fu_af_02", created once at class load; the static block sets
 * defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NaFuAf02 extends BooleanSetting {
    public static final NaFuAf02 INSTANCE;

    static {
        NaFuAf02 setting = new NaFuAf02("fo_na_fu_af_02");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NaFuAf02(String str) {
        super(str);
    }
}
