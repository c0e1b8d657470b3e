/*
 * Shared long setting keyed "fo_ui_na_fu_af_02_during", created once at class load; the static
 * block sets defaultValue to 5 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class UiNaFuAf02During extends LongSetting {
    public static final UiNaFuAf02During INSTANCE;

    static {
        UiNaFuAf02During setting = new UiNaFuAf02During("fo_ui_na_fu_af_02_during");
        setting.defaultValue = 5L;
        INSTANCE = setting;
    }

    public UiNaFuAf02During(String str) {
        super(str);
    }
}
