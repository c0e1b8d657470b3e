package app.startup;

/**
 * An Exception class that is used to represent all failed
 * component discovery and initialization invocations.
 */
public class StartupException extends RuntimeException {

    public StartupException(String message) {
        super(message);
    }

    public StartupException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Wraps any discovery or initialization failure and keeps it as the cause.
     */
    public StartupException(Throwable cause) {
        super(cause);
    }
}
