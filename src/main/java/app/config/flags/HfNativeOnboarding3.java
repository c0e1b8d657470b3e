/*
 * Shared boolean setting keyed "fo_hf_native_onboarding3", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class HfNativeOnboarding3 extends BooleanSetting {
    public static final HfNativeOnboarding3 INSTANCE;

    static {
        HfNativeOnboarding3 setting = new HfNativeOnboarding3("fo_hf_native_onboarding3");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public HfNativeOnboarding3(String str) {
        super(str);
    }
}
