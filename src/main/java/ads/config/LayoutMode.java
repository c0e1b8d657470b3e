/*
 * Defines three layout modes, each constant holding the string returned by getRemoteValue for
 * RemoteValueSource; entries wraps values() in an EnumEntriesList, and getEntries returns that
 * same list typed as EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum LayoutMode implements RemoteValueSource {
    META_ONLY("meta_only"),
    FULL_LAYOUT_META("full_layout_meta"),
    FULL_LAYOUT_ADMOB("full_layout_admob");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    LayoutMode(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<LayoutMode> getEntries() {
        return entries;
    }
}
