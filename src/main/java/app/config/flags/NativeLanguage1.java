/*
 * Shared boolean setting keyed "fo_native_language_1", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeLanguage1 extends BooleanSetting {
    public static final NativeLanguage1 INSTANCE;

    static {
        NativeLanguage1 setting = new NativeLanguage1("fo_native_language_1");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeLanguage1(String str) {
        super(str);
    }
}
