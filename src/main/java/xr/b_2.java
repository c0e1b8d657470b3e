package xr;

/** A subscriber of a backpressured stream: a subscription, then values, then an error or completion. */
public interface b_2 {
    void onSubscribe(c_2 subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
