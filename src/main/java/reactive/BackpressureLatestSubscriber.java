/*
 * Bridges an upstream that is asked for Long.MAX_VALUE items to a demand-bounded downstream by
 * holding at most one pending value in current. Every signal calls drain, which uses this object's
 * AtomicInteger value as a work counter, so only one thread emits at a time while other callers
 * just force another pass. Completion waits until the held value has been emitted, while an error
 * discards it.
 */
package reactive;

import ae.m_2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps only the newest value and emits it when downstream demand arrives, dropping older values
 * that were not yet delivered.
 */
public final class BackpressureLatestSubscriber extends AtomicInteger implements xr.b_2, xr.c_2 {
    private static final long serialVersionUID = 163080509307634843L;

    public final xr.b_2 downstream;
    public final AtomicReference current = new AtomicReference<>();
    public final AtomicLong requested = new AtomicLong();
    public volatile boolean done;
    public Throwable error;
    public volatile boolean cancelled;
    public xr.c_2 upstream;

    public BackpressureLatestSubscriber(xr.b_2 downstream) {
        this.downstream = downstream;
    }


    @Override public void request(long n) {
        if (lp.b_2.validate(n)) {
            m_2.d(requested, n);
            drain();
        }
    }

    @Override public void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            // If no drain is running, the increment claims the counter so the held value can be
            // cleared; if one is running, it sees cancelled and clears the value itself.
            if (getAndIncrement() == 0) current.lazySet(null);
        }
    }

    @Override public void onSubscribe(xr.c_2 s) {
        if (lp.b_2.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override public void onNext(Object t) {
        // Overwrites any value not yet emitted; e.g. 1, 2, 3 arriving with zero demand leave only
        // 3 for the next request.
        current.lazySet(t);
        drain();
    }

    @Override public void onError(Throwable t) {
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        error = t;
        done = true;
        drain();
    }

    @Override public void onComplete() {
        done = true;
        drain();
    }

    public final boolean checkTerminated(boolean d, boolean empty, xr.b_2 a, AtomicReference q) {
        if (cancelled) {
            q.lazySet(null);
            return true;
        }
        if (d) {
            Throwable e = error;
            if (e != null) {
                q.lazySet(null);
                a.onError(e);
                return true;
            } else if (empty) {
                a.onComplete();
                return true;
            }
        }
        return false;
    }

    public final void drain() {
        // A nonzero counter means another thread is draining; the increment makes it loop once
        // more.
        if (getAndIncrement() != 0) return;
        final xr.b_2 a = downstream;
        final AtomicReference q = current;
        final AtomicLong r = requested;
        int missed = 1;
        do {
            long e = 0L;
            while (e != r.get()) {
                boolean d = done;
                // getAndSet takes and clears the slot in one step, so each value is emitted at
                // most once.
                Object v = q.getAndSet(null);
                boolean empty = v == null;
                if (checkTerminated(d, empty, a, q)) return;
                if (empty) break;
                a.onNext(v);
                e++;
            }
            // With demand used up, termination is still checked, so completion or an error reaches
            // a downstream that requested nothing more.
            if (e == r.get()) {
                boolean d = done;
                boolean empty = q.get() == null;
                if (checkTerminated(d, empty, a, q)) return;
            }
            if (e != 0) m_2.o(r, e);
            // Subtracts the passes handled; a nonzero result means signals arrived meanwhile, so
            // the loop repeats.
            missed = addAndGet(-missed);
        } while (missed != 0);
    }
}
