package reactive;

import disposables.Disposable;

/** Receives a subscription, then values, then an error or completion. */
public interface Observer {
    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
