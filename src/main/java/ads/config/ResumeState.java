/*
 * Defines two resume states, each constant holding the string getRemoteValue returns; entries
 * wraps values() in an EnumEntriesList that getEntries returns typed as EnumEntries.
 */
package ads.config;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteValueSource;

public enum ResumeState implements RemoteValueSource {
    PREPARING("preparing"),
    /**
     * The "resume" string is also the one AppOpenAdMode.APP_OPEN_AD carries.
     */
    RESUME("resume");

    public static final EnumEntriesList entries = new EnumEntriesList(values());
    public final String remoteValue;

    @Override
    @NotNull
    public String getRemoteValue() {
        return this.remoteValue;
    }

    ResumeState(String str) {
        this.remoteValue = str;
    }

    @NotNull
    public static EnumEntries<ResumeState> getEntries() {
        return entries;
    }
}
