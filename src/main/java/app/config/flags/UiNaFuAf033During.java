/*
 * Shared long setting keyed "fo_ui_na_fu_af_033_during", created once at class load; the static
 * block sets defaultValue to 5 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class UiNaFuAf033During extends LongSetting {
    public static final UiNaFuAf033During INSTANCE;

    static {
        UiNaFuAf033During setting = new UiNaFuAf033During("fo_ui_na_fu_af_033_during");
        setting.defaultValue = 5L;
        INSTANCE = setting;
    }

    public UiNaFuAf033During(String str) {
        super(str);
    }
}
