/*
 * Shared boolean setting keyed "fo_native_onboarding1", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeOnboarding1 extends BooleanSetting {
    public static final NativeOnboarding1 INSTANCE;

    static {
        NativeOnboarding1 setting = new NativeOnboarding1("fo_native_onboarding1");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeOnboarding1(String str) {
        super(str);
    }
}
