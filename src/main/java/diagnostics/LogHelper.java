package diagnostics;

/** Turns what a failing callback was handed into the throwable to raise. */
public final class LogHelper {
    private LogHelper() {
    }

    /** A throwable is raised as it is; anything else as an IllegalStateException naming it. */
    public static Throwable toException(Object error) {
        if (error instanceof Throwable) {
            return (Throwable) error;
        }
        return new IllegalStateException(String.valueOf(error));
    }
}
