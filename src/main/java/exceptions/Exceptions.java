/*
 * Lets a catch-all handler rethrow the errors it must not swallow; any other throwable, including
 * null, returns normally.
 */
package exceptions;

/** Rethrows the errors no observer may swallow. */
public final class Exceptions {
    private Exceptions() {
    }

    /**
     * Checked in order: VM errors, then ThreadDeath, then linkage errors.
     */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
