/*
 * Lists the app's navigable screens, each carrying the string that identifies it in an intent.
 * getEntries exposes the constants as an EnumEntries list built once from values().
 */
package destinations;


import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum Destination {
    Home("home"),
    ChatHistory("chat_history"),
    Vocab("vocab"),
    Speaking("speaking"),
    ;

    public static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final DestinationCompanion Companion = new DestinationCompanion();

    @NotNull
    public final String intentValue;

    /**
     * intentValue is stored as given; each constant's value is a lowercase snake_case form of its
     * name, e.g. ChatHistory → "chat_history".
     */
    Destination(String intentValue2) {
        this.intentValue = intentValue2;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getIntentValue() {
        return this.intentValue;
    }
}
