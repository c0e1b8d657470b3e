package kotlin.collections;

/** Kotlin's collection size helper (CollectionsKt), under its obfuscated class name. */
public final class c0_2 {
    private c0_2() {
    }

    /** The size of a Collection, else [defaultSize]. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
