/*
 * Shared long setting keyed "fo_ui_na_fu_af_033_time_pass", created once at class load; the static
 * block sets defaultValue to 15 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class UiNaFuAf033TimePass extends LongSetting {
    public static final UiNaFuAf033TimePass INSTANCE;

    static {
        UiNaFuAf033TimePass setting = new UiNaFuAf033TimePass("fo_ui_na_fu_af_033_time_pass");
        setting.defaultValue = 15L;
        INSTANCE = setting;
    }

    public UiNaFuAf033TimePass(String str) {
        super(str);
    }
}
