package nr;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** The standard library's duration builders under an obfuscated name (raw long form, as in oq.b_2). */
public final class c_2 {
    private c_2() {
    }

    /** value in unit as a duration. */
    public static long K(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
