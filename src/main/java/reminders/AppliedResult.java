/*
 * Value object for a reminder pass that armed at least one reminder. It is compared and hashed by
 * both fields, so outcomes with equal fields compare equal.
 */
package reminders;

/**
 * The schedule pass armed at least one reminder. [exact] is `canScheduleExactAlarms()` for this
 * pass; [scheduledCount] is the number armed.
 */
public final class AppliedResult implements ReminderOutcome {

    public final boolean exact;
    public final int scheduledCount;

    public AppliedResult(boolean exact, int scheduledCount) {
        super();
        this.exact = exact;
        this.scheduledCount = scheduledCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedResult)) {
            return false;
        }
        AppliedResult other = (AppliedResult) obj;
        if (this.exact != other.exact) {
            return false;
        }
        if (this.scheduledCount != other.scheduledCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields as 31·hash(exact) + scheduledCount; e.g. Applied(true, 3) gives
        // 1231·31 + 3 = 38164.
        return (Boolean.hashCode(this.exact) * 31) + Integer.hashCode(this.scheduledCount);
    }

    /**
     * The label printed is Applied, not the class name.
     */
    public String toString() {
        return "Applied(exact=" + this.exact + ", scheduledCount=" + this.scheduledCount + ")";
    }
}
