package rx.disposable;

import disposable.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a value until the first dispose(), which clears it and hands it once to dispose(value).
 * A cleared (null) reference means disposed.
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(T value) {
        super(value);
    }

    public abstract void dispose(T value);

    @Override
    public final void dispose() {
        T value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                dispose(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
