/*
 * Shared boolean setting keyed "fo_native_full_scr1", created once at class load; the static block
 * sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeFullScr1 extends BooleanSetting {
    public static final NativeFullScr1 INSTANCE;

    static {
        NativeFullScr1 setting = new NativeFullScr1("fo_native_full_scr1");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeFullScr1(String str) {
        super(str);
    }
}
