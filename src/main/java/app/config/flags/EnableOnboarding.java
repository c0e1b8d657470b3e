/*
 * Shared boolean setting keyed "fo_enable_onboarding", created once at class load; the static
 * block sets defaultValue to true before storing it in INSTANCE.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class EnableOnboarding extends BooleanSetting {
    public static final EnableOnboarding INSTANCE;

    static {
        EnableOnboarding setting = new EnableOnboarding("fo_enable_onboarding");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public EnableOnboarding(String str) {
        super(str);
    }
}
