/*
 * Defines two splash modes, each constant holding the string that getRemoteValue returns for
 * RemoteValueSource; entries wraps values() in an EnumEntriesList, which getEntries returns typed
 * as EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum SplashMode implements RemoteValueSource {
    SHOW_SPLASH("show_splash"),
    NO_SPLASH("no_splash");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    SplashMode(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<SplashMode> getEntries() {
        return entries;
    }
}
