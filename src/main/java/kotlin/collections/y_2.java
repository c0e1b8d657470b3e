package kotlin.collections;

import java.util.List;
import java.util.Set;

/**
 * kotlin.collections.ArraysKt under the short names the decompiled code calls.
 */
public final class y_2 {

    private y_2() {
    }

    /** The element at index, or null when index is outside the array (getOrNull). */
    public static <T> T s(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** The elements as a mutable list (toMutableList). */
    public static <T> List<T> x(T[] array) {
        return ArraysKt.toMutableList(array);
    }

    /** The elements as a set (toSet). */
    public static <T> Set<T> y(T[] array) {
        return ArraysKt.toSet(array);
    }
}
