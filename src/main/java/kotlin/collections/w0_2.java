package kotlin.collections;

import java.util.Map;

/** Kotlin's map builder (MapsKt: buildMap's createMapBuilder and build), under its obfuscated class name. */
public final class w0_2 {
    private w0_2() {
    }

    public static <K, V> Map<K, V> createMapBuilder() {
        return MapsKt.createMapBuilder();
    }

    public static <K, V> Map<K, V> build(Map<K, V> builder) {
        return MapsKt.build(builder);
    }
}
