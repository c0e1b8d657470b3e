/*
 * Defines a two-valued show state, each constant holding the string getRemoteValue returns for
 * RemoteValueSource; entries wraps values() in an EnumEntriesList that getEntries returns typed as
 * EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum ShowState implements RemoteValueSource {
    SHOW("show"),
    NO_SHOW("no_show");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    ShowState(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<ShowState> getEntries() {
        return entries;
    }
}
