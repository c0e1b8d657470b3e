/*
 * Shared boolean setting keyed "fo_hf_native_onboarding1", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class HfNativeOnboarding1 extends BooleanSetting {
    public static final HfNativeOnboarding1 INSTANCE;

    static {
        HfNativeOnboarding1 setting = new HfNativeOnboarding1("fo_hf_native_onboarding1");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public HfNativeOnboarding1(String str) {
        super(str);
    }
}
