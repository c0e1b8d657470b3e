/*
 * Sits between an upstream that is asked for Long.MAX_VALUE items and a downstream whose
 * outstanding demand is this object's own AtomicLong value. onNext forwards a value only while
 * that count is nonzero and otherwise passes it to the consumer given as onDrop. The done flag
 * lets only the first terminal signal reach downstream.
 */
package reactive;

import ae.m_2;

import java.util.concurrent.atomic.AtomicLong;

/** Forwards demand-bounded values and hands values arriving without demand to onDrop instead of erroring. */
public final class DropSubscriber extends AtomicLong implements xr.b_2, xr.c_2 {
    private static final long serialVersionUID = -6246093802440953054L;

    public final xr.b_2 downstream;
    public final bp.f_2 consumer;
    public boolean done;
    public xr.c_2 upstream;

    public DropSubscriber(xr.b_2 downstream, IgnoringOperator onDrop) {
        this.downstream = downstream;
        this.consumer = onDrop;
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
        } else try {
            consumer.accept(t);
        } catch (Throwable e) {
            ke.h_2.K(e);
            cancel();
            onError(e);
        }
    }

    @Override public void onError(Throwable t) {
        // A second terminal error is kept away from downstream and routed to a separate handler
        // instead.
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
