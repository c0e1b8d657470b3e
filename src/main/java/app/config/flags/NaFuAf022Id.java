/*
 * Shared boolean setting keyed "fo_na_fu_af_02_2ID", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NaFuAf022Id extends BooleanSetting {
    public static final NaFuAf022Id INSTANCE;

    static {
        NaFuAf022Id setting = new NaFuAf022Id("fo_na_fu_af_02_2ID");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NaFuAf022Id(String str) {
        super(str);
    }
}
