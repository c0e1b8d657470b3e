/*
 * Lists the two main screen tabs and exposes their entries as one list built once.
 */
package main.tabs;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import app.access.EnumEntriesList;

public enum MainTab {
    HOME,
    VOCAB;

    public static final EnumEntriesList entries = new EnumEntriesList(values());

    @NotNull
    public static EnumEntries<MainTab> getEntries() {
        return entries;
    }
}
