/*
 * Defines four native ad placements, each constant holding the string returned by getRemoteValue;
 * entries wraps values() in an EnumEntriesList that getEntries returns typed as EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum NativeAdPlacement implements RemoteValueSource {
    /**
     * These strings also appear in NativeAdSlot and NativeAdState, so a string alone does not tell
     * which enum it came from.
     */
    NATIVE_INTER("na_inter"),
    NATIVE_RESUME("na_resume"),
    NATIVE_INTER_2("na_inter_2"),
    NATIVE_INTER_3("na_inter_3");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    NativeAdPlacement(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<NativeAdPlacement> getEntries() {
        return entries;
    }
}
