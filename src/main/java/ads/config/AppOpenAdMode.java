/*
 * Defines the app-open ad modes, each constant holding the string it exposes through
 * RemoteValueSource.getRemoteValue; entries wraps values() in an EnumEntriesList that getEntries
 * returns typed as EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum AppOpenAdMode implements RemoteValueSource {
    APP_OPEN_AD("resume"),
    NATIVE_FULLSCREEN("na_fu");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    AppOpenAdMode(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<AppOpenAdMode> getEntries() {
        return entries;
    }
}
