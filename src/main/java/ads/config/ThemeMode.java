/*
 * Defines the dark and light theme constants, each holding the string getRemoteValue returns for
 * RemoteValueSource; entries wraps values() in an EnumEntriesList that getEntries returns typed as
 * EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum ThemeMode implements RemoteValueSource {
    DARK_MODE("darkmode"),
    LIGHT_MODE("lightmode");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    ThemeMode(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<ThemeMode> getEntries() {
        return entries;
    }
}
