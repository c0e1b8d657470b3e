/*
 * Defines two onboarding variants, each constant holding the string that getRemoteValue returns
 * for RemoteValueSource; entries wraps values() in an EnumEntriesList that getEntries returns
 * typed as EnumEntries, keeping declaration order.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum OnboardingVariant implements RemoteValueSource {
    NEW("new"),
    OB1_2ID("ob1_2ID");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    OnboardingVariant(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<OnboardingVariant> getEntries() {
        return entries;
    }
}
