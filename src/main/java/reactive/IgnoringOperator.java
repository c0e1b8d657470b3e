package reactive;

/**
 * Subscribes the upstream through a [DropSubscriber] that hands values arriving without demand to
 * this operator, which ignores them.
 */
public final class IgnoringOperator extends ReactiveOperator implements bp.f_2 {
    public final IgnoringOperator self;

    public IgnoringOperator(PassThroughOperator upstream) {
        super(upstream);
        // self is this operator, so every subscriber's dropped values end in accept below.
        this.self = this;
    }

    @Override public void accept(Object t) {
        // Dropped values are ignored.
    }

    @Override public final void b(xr.b_2 downstream) {
        // Each subscriber gets its own DropSubscriber but shares this drop target.
        final DropSubscriber sub = new DropSubscriber(downstream, self);
        upstream.a(sub);
    }
}
