/*
 * Immutable hour/minute pair whose equals and hashCode use both fields, so a set of slots
 * collapses repeated times.
 */
package reminders;

/**
 * A daily time slot with value equality, parsed from an `"HH:mm"` string
 * (e.g. `"07:30"` → `Slot(7, 30)`).
 */
public final class Slot {

    public final int hour;

    public final int minute;

    public Slot(int hour, int minute) {
        super();
        this.hour = hour;
        this.minute = minute;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slot)) {
            return false;
        }
        Slot other = (Slot) obj;
        if (this.hour != other.hour) {
            return false;
        }
        if (this.minute != other.minute) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes 31·hour + minute; e.g. Slot(7, 30) gives 247. Distinct slots can share a hash,
        // such as (0, 31) and (1, 0), and equals tells them apart.
        return (Integer.hashCode(this.hour) * 31) + Integer.hashCode(this.minute);
    }

    public String toString() {
        return "Slot(hour=" + this.hour + ", minute=" + this.minute + ")";
    }
}
