/*
 * Three coroutine resume states, exposed through one shared entries list that is built once from
 * values() in declaration order.
 */
package app.coroutine;

import app.access.EnumEntriesList;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static final EnumEntriesList entries = new EnumEntriesList(values());

    SuspendState() {
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
