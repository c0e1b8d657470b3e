/*
 * Wraps each downstream subscription in a BufferingSubscriber built from the fixed capacity,
 * growable set to true and a fixed overflow action. It then subscribes that buffer to the upstream
 * operator.
 */
package reactive;

/**
 * Subscribes the upstream through a [BufferingSubscriber] with the given capacity.
 */
public final class ScheduledOperator extends ReactiveOperator {
    public final int capacity;
    public final boolean growable;
    public final ug.f_2 overflowAction;

    public ScheduledOperator(PassThroughOperator upstream, int capacity) {
        super(upstream);
        this.capacity = capacity;
        this.growable = true;
        this.overflowAction = dp.f_2.b;
    }

    @Override public final void b(xr.b_2 downstream) {
        final BufferingSubscriber worker = new BufferingSubscriber(downstream, capacity, growable, overflowAction);
        upstream.a(worker);
    }
}
