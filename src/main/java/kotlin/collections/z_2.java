package kotlin.collections;

import java.util.List;

/** Kotlin's listOf (CollectionsKt), under its obfuscated class name. */
public final class z_2 {
    private z_2() {
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
