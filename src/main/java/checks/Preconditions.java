package checks;

/** Throws the exception a failed precondition calls for. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
