/*
 * Tracks outstanding downstream demand in this object's AtomicLong value while asking upstream for
 * Long.MAX_VALUE items. onNext forwards a value only while demand is nonzero; a value arriving at
 * zero demand ends the stream with an error. done guards every terminal path.
 */
package reactive;

import ae.m_2;

import java.util.concurrent.atomic.AtomicLong;

/** Fails the stream when a value arrives without downstream demand. */
public final class ErrorSubscriber extends AtomicLong implements xr.b_2, xr.c_2 {
    private static final long serialVersionUID = -3176480756392482682L;

    public final xr.b_2 downstream;
    public boolean done;
    public xr.c_2 upstream;

    public ErrorSubscriber(xr.b_2 downstream) {
        this.downstream = downstream;
    }


    @Override public void onSubscribe(xr.c_2 s) {
        if (lp.b_2.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override public void onNext(Object t) {
        if (done) return;
        if (get() != 0L) {
            downstream.onNext(t);
            m_2.o(this, 1L);
        } else {
            // Upstream is not cancelled here; it keeps sending, and each later value is discarded
            // by the done check.
            onError(new ap.d_2("could not emit value due to lack of requests"));
        }
    }

    @Override public void onError(Throwable t) {
        if (done) { com.bumptech.glide.f_2.p(t); return; }
        done = true;
        downstream.onError(t);
    }

    @Override public void onComplete() {
        if (done) return;
        done = true;
        downstream.onComplete();
    }

    @Override public void request(long n) {
        if (lp.b_2.validate(n)) m_2.d(this, n);
    }

    @Override public void cancel() {
        upstream.cancel();
    }
}
