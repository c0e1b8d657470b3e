/*
 * Shared boolean setting keyed "fo_hf_native_full_scr1", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class HfNativeFullScr1 extends BooleanSetting {
    public static final HfNativeFullScr1 INSTANCE;

    static {
        HfNativeFullScr1 setting = new HfNativeFullScr1("fo_hf_native_full_scr1");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public HfNativeFullScr1(String str) {
        super(str);
    }
}
