package disposables;

import reactive.Observer;

/** The subscription of a source that has already ended: nothing to cancel. */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    /** Subscribes observer to nothing and ends it with error. */
    public static void error(Throwable error, Observer observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    /** Subscribes observer to nothing and completes it. */
    public static void complete(Observer observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
