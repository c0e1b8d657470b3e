/*
 * Shared boolean setting keyed "fo_native_full_scr2", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeFullScr2 extends BooleanSetting {
    public static final NativeFullScr2 INSTANCE;

    static {
        NativeFullScr2 setting = new NativeFullScr2("fo_native_full_scr2");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeFullScr2(String str) {
        super(str);
    }
}
