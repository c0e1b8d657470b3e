/*
 * Shared boolean setting keyed "fo_na_fu_af_033_2ID", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NaFuAf0332Id extends BooleanSetting {
    public static final NaFuAf0332Id INSTANCE;

    static {
        NaFuAf0332Id setting = new NaFuAf0332Id("fo_na_fu_af_033_2ID");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NaFuAf0332Id(String str) {
        super(str);
    }
}
