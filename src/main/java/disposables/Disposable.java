package disposables;

/** A subscription that can be cancelled. */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
