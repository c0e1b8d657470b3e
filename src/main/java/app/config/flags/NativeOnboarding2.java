/*
 * Shared boolean setting keyed "fo_native_onboarding2", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeOnboarding2 extends BooleanSetting {
    public static final NativeOnboarding2 INSTANCE;

    static {
        NativeOnboarding2 setting = new NativeOnboarding2("fo_native_onboarding2");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeOnboarding2(String str) {
        super(str);
    }
}
