package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/** Kotlin's mapOf (MapsKt), under its obfuscated class name. */
public final class x0_2 {
    private x0_2() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
