/*
 * Declares a named boolean setting, "fo_hf_native_language_2", built once in a static block and
 * shared as INSTANCE with default true.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class LanguageFlag2 extends BooleanSetting {
    public static final LanguageFlag2 INSTANCE;

    static {
        LanguageFlag2 setting = new LanguageFlag2("fo_hf_native_language_2");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public LanguageFlag2(String name) {
        super(name);
    }
}
