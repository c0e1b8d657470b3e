/*
 * Returns the id of whichever thread calls currentThreadId.
 */
package app.locks;

public abstract class ThreadIds {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
