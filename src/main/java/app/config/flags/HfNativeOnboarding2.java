/*
 * Shared boolean setting keyed "fo_hf_native_onboarding2", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class HfNativeOnboarding2 extends BooleanSetting {
    public static final HfNativeOnboarding2 INSTANCE;

    static {
        HfNativeOnboarding2 setting = new HfNativeOnboarding2("fo_hf_native_onboarding2");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public HfNativeOnboarding2(String str) {
        super(str);
    }
}
