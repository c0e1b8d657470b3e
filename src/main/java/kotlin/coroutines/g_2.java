package kotlin.coroutines;

/** Kotlin's EmptyCoroutineContext under its obfuscated class name. */
public final class g_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private g_2() {
    }
}
