/*
 * Buffers values from an upstream asked for everything until downstream requests them. Every
 * signal and request ends in drain, which uses this object's own AtomicInteger value as a work
 * counter, so one thread emits at a time and calls that arrive meanwhile make it loop again.
 * buffered counts queued values for the capacity check.
 */
package reactive;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Requests everything from upstream and keeps values downstream has not asked for yet in a
 * buffer. A bounded buffer that fills up cancels upstream, runs the overflow action and ends
 * the stream with an error.
 */
public final class BufferingSubscriber extends AtomicInteger implements xr.b_2, xr.c_2 {
    private static final long serialVersionUID = -2514538129242366402L;

    public final xr.b_2 downstream;
    public final int capacity;
    public final boolean growable;
    public final ug.f_2 onOverflow;
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    public final AtomicInteger buffered = new AtomicInteger();
    public final AtomicLong requested = new AtomicLong();
    public xr.c_2 upstream;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;

    public BufferingSubscriber(xr.b_2 downstream, int capacity, boolean growable, ug.f_2 onOverflow) {
        this.downstream = downstream;
        this.capacity = capacity;
        this.growable = growable;
        this.onOverflow = onOverflow;
    }

    @Override public void onSubscribe(xr.c_2 s) {
        if (lp.b_2.validate(this.upstream, s)) {
            // upstream is set before downstream sees this subscriber, so a cancel from inside
            // downstream.onSubscribe reaches it.
            this.upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override public void onNext(Object t) {
        if (done) return;
        // With capacity 2 and growable false, a third value arriving while two still wait cancels
        // upstream and fails the stream; growable skips this check.
        if (!growable && buffered.get() >= capacity) {
            upstream.cancel();
            ap.d_2 overflow = new ap.d_2("Buffer is full");
            try {
                onOverflow.run();
            } catch (Throwable e) {
                // A throwing overflow action still lets the overflow error through, with the
                // action's exception attached as suppressed.
                overflow.addSuppressed(e);
            }
            onError(overflow);
            return;
        }
        buffered.incrementAndGet();
        queue.offer(t);
        drain();
    }

    @Override public void onError(Throwable t) {
        error = t;
        done = true;
        drain();
    }

    @Override public void onComplete() {
        done = true;
        drain();
    }

    @Override public void request(long n) {
        if (lp.b_2.validate(n)) {
            ae.m_2.d(requested, n);
            drain();
        }
    }

    @Override public void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            // The queue is cleared here only when no drain is running; the counter is left raised,
            // so later drains return at once.
            if (getAndIncrement() == 0) queue.clear();
        }
    }

    private boolean checkTerminated(boolean d, boolean empty) {
        if (cancelled) {
            queue.clear();
            return true;
        }
        // An error ends the stream as soon as it is seen and drops queued values; completion waits
        // until the queue is empty.
        if (d) {
            Throwable e = error;
            if (e != null) {
                queue.clear();
                downstream.onError(e);
                return true;
            } else if (empty) {
                downstream.onComplete();
                return true;
            }
        }
        return false;
    }

    private void drain() {
        if (getAndIncrement() != 0) return;
        int missed = 1;
        do {
            long r = requested.get();
            long e = 0L;
            while (e != r) {
                // done is read before polling, so an empty poll after it means no value can still
                // arrive.
                boolean d = done;
                Object v = queue.poll();
                boolean empty = v == null;
                if (checkTerminated(d, empty)) return;
                if (empty) break;
                buffered.decrementAndGet();
                downstream.onNext(v);
                e++;
            }
            // Lets completion or error through even when downstream has nothing more requested.
            if (e == r && checkTerminated(done, queue.isEmpty())) return;
            if (e != 0L) ae.m_2.o(requested, e);
            // Nonzero when other calls arrived during this pass, which then runs again.
            missed = addAndGet(-missed);
        } while (missed != 0);
    }
}
