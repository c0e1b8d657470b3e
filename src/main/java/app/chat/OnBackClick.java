/*
 * A singleton chat event for a back click. Every instance counts as equal, shares one fixed hash,
 * and prints as "OnBackClick".
 */
package app.chat;

public final class OnBackClick implements ChatUiEvent {
    /**
     * ClickDispatcher type 0 sends this instance to its callback.
     */
    public static final OnBackClick INSTANCE = new OnBackClick();

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBackClick)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -952558579;
    }

    public String toString() {
        return "OnBackClick";
    }
}
