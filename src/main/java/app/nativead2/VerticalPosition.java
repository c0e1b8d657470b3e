/*
 * Two vertical placements, TOP and BOTTOM. entries wraps values() once, so getEntries returns the
 * same list on every call.
 */
package app.nativead2;

import app.access.EnumEntriesList;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum VerticalPosition {
    TOP, BOTTOM;

    public static final EnumEntriesList entries = new EnumEntriesList(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
