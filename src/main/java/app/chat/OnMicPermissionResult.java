/*
 * A chat event that carries whether microphone permission was granted. Two events are equal
 * exactly when their granted flags match.
 */
package app.chat;

public final class OnMicPermissionResult implements ChatUiEvent {
    public final boolean granted;

    public OnMicPermissionResult(boolean granted) {
        this.granted = granted;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnMicPermissionResult) {
                OnMicPermissionResult onMicPermissionResult = (OnMicPermissionResult) other;
                if (granted == onMicPermissionResult.granted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash comes only from granted, matching equals. All granted events hash alike, and
        // all denied events hash alike.
        return Boolean.hashCode(granted);
    }

    public String toString() {
        // Prints, for example, "OnMicPermissionResult(granted=true)".
        return "OnMicPermissionResult(granted=" + granted + ")";
    }
}
