package disposable;

/**
 * A resource that can be released once; isDisposed tells whether that has happened.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
