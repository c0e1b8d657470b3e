/*
 * Defines four interstitial order choices, each constant holding the string it exposes through
 * RemoteValueSource.getRemoteValue; entries wraps values() in an EnumEntriesList that getEntries
 * returns typed as EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum InterstitialOrder implements RemoteValueSource {
    /**
     * The four strings are all distinct within this enum, so each string belongs to one constant.
     */
    ONLY_INTER("only_in"),
    INTER_BEFORE_NATIVE("in_then_na"),
    NATIVE_BEFORE_INTER("na_then_in"),
    ONLY_NATIVE("only_na");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    InterstitialOrder(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<InterstitialOrder> getEntries() {
        return entries;
    }
}
