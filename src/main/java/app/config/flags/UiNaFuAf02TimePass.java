/*
 * Shared long setting keyed "fo_ui_na_fu_af_02_time_pass", created once at class load; the static
 * block sets defaultValue to 15 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class UiNaFuAf02TimePass extends LongSetting {
    public static final UiNaFuAf02TimePass INSTANCE;

    static {
        UiNaFuAf02TimePass setting = new UiNaFuAf02TimePass("fo_ui_na_fu_af_02_time_pass");
        setting.defaultValue = 15L;
        INSTANCE = setting;
    }

    public UiNaFuAf02TimePass(String str) {
        super(str);
    }
}
