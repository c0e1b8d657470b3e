/*
 * Declares a named boolean setting, "fo_hf_native_language_1", built once in a static block and
 * shared as INSTANCE with default true.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class LanguageFlag1 extends BooleanSetting {
    public static final LanguageFlag1 INSTANCE;

    static {
        LanguageFlag1 setting = new LanguageFlag1("fo_hf_native_language_1");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public LanguageFlag1(String name) {
        super(name);
    }
}
