/*
 * A chat event that carries the report reason the user picked, as an Accuracy value. Equality
 * compares the two reasons by identity.
 */
package app.chat;

import app.chat3.Accuracy;

public final class OnReportReasonChange implements ChatUiEvent {
    public final Accuracy reason;

    public OnReportReasonChange(Accuracy reason) {
        this.reason = reason;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnReportReasonChange)) {
            return false;
        }
        OnReportReasonChange onReportReasonChange = (OnReportReasonChange) other;
        // The comparison uses ==, so two events are equal only if they hold the very same Accuracy
        // object.
        return this.reason == onReportReasonChange.reason;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // reason must not be null here, because hashCode calls a method on it directly.
        return this.reason.hashCode();
    }

    public String toString() {
        return "OnReportReasonChange(reason=" + this.reason + ")";
    }
}
