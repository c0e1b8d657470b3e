/*
 * Shared boolean setting keyed "fo_native_language_2", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeLanguage2 extends BooleanSetting {
    public static final NativeLanguage2 INSTANCE;

    static {
        NativeLanguage2 setting = new NativeLanguage2("fo_native_language_2");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeLanguage2(String str) {
        super(str);
    }
}
