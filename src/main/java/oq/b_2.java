package oq;

import java.lang.reflect.Method;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * kotlin.time.Duration's raw long form (the way compiled code passes a Duration) under its
 * obfuscated name: c and d the negative and positive infinite durations, h plus, k unary minus.
 * The arithmetic is the standard library's own, reached by its compiled names.
 */
public final class b_2 {
    /** Duration.NEG_INFINITE (toDuration saturates every out-of-range value to an infinity). */
    public static final long c = DurationKt.toDuration(Long.MIN_VALUE, DurationUnit.MILLISECONDS);

    /** Duration.INFINITE */
    public static final long d = DurationKt.toDuration(Long.MAX_VALUE, DurationUnit.MILLISECONDS);

    private static final Method PLUS = find("plus-LRDsOJo", long.class, long.class);

    private static final Method UNARY_MINUS = find("unaryMinus-UwyO8pc", long.class);

    private b_2() {
    }

    /** The sum of two durations (saturating at the infinities, as Duration.plus does). */
    public static long h(long a, long b) {
        return call(PLUS, a, b);
    }

    /** The negated duration. */
    public static long k(long value) {
        return call(UNARY_MINUS, value);
    }

    private static Method find(String name, Class<?>... types) {
        try {
            return Duration.class.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long call(Method method, Object... args) {
        try {
            return (Long) method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
