/*
 * Defines three native ad states, each constant holding the string getRemoteValue returns; entries
 * wraps values() in an EnumEntriesList that getEntries returns typed as EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum NativeAdState implements RemoteValueSource {
    NA_PREPARING("na_preparing"),
    /**
     * NA_RESUME and NA_INTER reuse strings also held by NativeAdSlot and NativeAdPlacement
     * constants.
     */
    NA_RESUME("na_resume"),
    NA_INTER("na_inter");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    NativeAdState(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<NativeAdState> getEntries() {
        return entries;
    }
}
