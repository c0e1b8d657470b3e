package support;

/**
 * Reports a broken state the way Compose's inline helpers do: by throwing IllegalStateException
 * with the message.
 */
public final class Reporter {
    private Reporter() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
