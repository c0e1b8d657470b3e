/*
 * Constraints state carrying one integer reason. Equality, hashing and text depend on that reason
 * alone.
 */
package app.constraints;

import app.util.StringHelper;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet that = (ConstraintsNotMet) other;
        return reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(reason);
    }

    @Override
    public final String toString() {
        // Appends the reason and a closing parenthesis to the prefix, so reason 7 gives
        // ConstraintsNotMet(reason=7).
        return StringHelper.appendIntChar(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
    }
}
