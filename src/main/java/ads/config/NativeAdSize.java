/*
 * Defines three native ad sizes, each constant holding the string that getRemoteValue returns for
 * RemoteValueSource; entries wraps values() in an EnumEntriesList, and getEntries returns it typed
 * as EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum NativeAdSize implements RemoteValueSource {
    MEDIUM("medium"),
    SMALL("small"),
    COLLAP_NATIVE("collap_native");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    NativeAdSize(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<NativeAdSize> getEntries() {
        return entries;
    }
}
