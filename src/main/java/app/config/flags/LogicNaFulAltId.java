/*
 * Shared EnumSetting over OnboardingVariant keyed "logic_na_ful_alt_ID", created once at class
 * load with OnboardingVariant.NEW passed as its RemoteValueSource argument and stored in INSTANCE.
 */
package app.config.flags;

import ads.config.OnboardingVariant;
import remoteconfig.RemoteValueSource;
import settings.EnumSetting;

public final class LogicNaFulAltId extends EnumSetting<OnboardingVariant> {
    public static final LogicNaFulAltId INSTANCE;

    public LogicNaFulAltId(String str, RemoteValueSource remoteValueSource) {
        super(str, remoteValueSource);
    }

    static {
        INSTANCE = new LogicNaFulAltId("logic_na_ful_alt_ID", OnboardingVariant.NEW);
    }
}
