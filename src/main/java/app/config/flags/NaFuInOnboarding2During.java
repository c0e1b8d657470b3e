/*
 * Shared long setting keyed "na_fu_in_onboarding2_during", created once at class load; the static
 * block sets defaultValue to 5 before storing it in INSTANCE.
 */
package app.config.flags;

import settings.LongSetting;

public final class NaFuInOnboarding2During extends LongSetting {
    public static final NaFuInOnboarding2During INSTANCE;

    static {
        NaFuInOnboarding2During setting = new NaFuInOnboarding2During("na_fu_in_onboarding2_during");
        setting.defaultValue = 5L;
        INSTANCE = setting;
    }

    public NaFuInOnboarding2During(String str) {
        super(str);
    }
}
