/*
 * Defines two native ad slots, each constant holding its getRemoteValue string; entries wraps
 * values() in an EnumEntriesList that getEntries returns typed as EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum NativeAdSlot implements RemoteValueSource {
    /**
     * This constant is named NA_INTER but carries the same string as
     * NativeAdPlacement.NATIVE_INTER.
     */
    NA_INTER("na_inter"),
    NATIVE_RESUME("na_resume");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    NativeAdSlot(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<NativeAdSlot> getEntries() {
        return entries;
    }
}
