/*
 * Shared long setting keyed "na_fu_in_onboarding1_during", created once at class load; the static
 * block sets defaultValue to 5 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class NaFuInOnboarding1During extends LongSetting {
    public static final NaFuInOnboarding1During INSTANCE;

    static {
        NaFuInOnboarding1During setting = new NaFuInOnboarding1During("na_fu_in_onboarding1_during");
        setting.defaultValue = 5L;
        INSTANCE = setting;
    }

    public NaFuInOnboarding1During(String str) {
        super(str);
    }
}
