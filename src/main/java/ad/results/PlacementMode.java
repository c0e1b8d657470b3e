/*
 * Lists the four orders for placing interstitial and native ads, exposes them as an entries list
 * built from values(), and carries a PlacementModeCompanion instance.
 */
package ad.results;

import app.access.EnumEntriesList;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum PlacementMode {
    INTER_BEFORE_NATIVE, NATIVE_BEFORE_INTER, ONLY_INTER, ONLY_NATIVE;

    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

    @NotNull
    public static final PlacementModeCompanion Companion = new PlacementModeCompanion();

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
