/*
 * Lists the two ad modes, INTERSTITIAL and NATIVE, and exposes them as a fixed entries list built
 * from values().
 */
package ad.results;

import app.access.EnumEntriesList;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AdMode {
    INTERSTITIAL, NATIVE;

    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
