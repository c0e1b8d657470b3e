/*
 * Shared boolean setting keyed "fo_native_onboarding3", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeOnboarding3 extends BooleanSetting {
    public static final NativeOnboarding3 INSTANCE;

    static {
        NativeOnboarding3 setting = new NativeOnboarding3("fo_native_onboarding3");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeOnboarding3(String str) {
        super(str);
    }
}
