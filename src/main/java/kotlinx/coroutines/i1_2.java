package kotlinx.coroutines;

/** The coroutine dispatchers (Dispatchers), under their obfuscated class name. */
public final class i1_2 {
    private i1_2() {
    }

    public static CoroutineDispatcher getIO() {
        return Dispatchers.getIO();
    }
}
