package rx;

import disposables.Subscription;

/** Observes a source that ends with one value or an error. */
public interface ValueObserver {
    void onSubscribe(Subscription subscription);

    void onSuccess(Object value);

    void onError(Throwable error);
}
