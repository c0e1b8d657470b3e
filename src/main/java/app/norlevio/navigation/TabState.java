/*
 * Three tab states in declared order COMPLETED, CURRENT, UPCOMING; ENTRIES exposes them as
 * EnumEntries built from values().
 */
package app.norlevio.navigation;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum TabState {
    COMPLETED,
    CURRENT,
    UPCOMING;

    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

    @NotNull
    public static EnumEntries<TabState> getEntries() {
        return ENTRIES;
    }

    TabState() {}
}
