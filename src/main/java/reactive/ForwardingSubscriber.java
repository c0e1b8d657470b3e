package reactive;

import disposables.Disposable;

/**
 * Forwards every [o_2] callback to the wrapped downstream [xr.b_2], keeping the upstream handle
 * so [cancel] can dispose it. Demand from [request] is ignored.
 */
public final class ForwardingSubscriber implements Observer, xr.c_2 {
    public final xr.b_2 downstream;
    public Disposable s;

    public ForwardingSubscriber(xr.b_2 downstream) {
        this.downstream = downstream;
    }

    @Override public void onSubscribe(Disposable d) {
        // Stored before downstream sees this, so a cancel from inside downstream onSubscribe finds
        // the handle.
        this.s = d;
        downstream.onSubscribe(this);
    }

    @Override public void onNext(Object item) {
        downstream.onNext(item);
    }

    @Override public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override public void onComplete() {
        downstream.onComplete();
    }

    /**
     * Values flow regardless of requests, so downstream may receive items beyond its demand.
     */
    @Override public void request(long n) {
        // Demand is not tracked.
    }

    @Override public void cancel() {
        // Calling cancel before onSubscribe finds s null and throws.
        s.dispose();
    }
}
