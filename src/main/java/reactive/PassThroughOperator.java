package reactive;

/**
 * Adapts a [yo.j_2] source to a subscriber-based flow through a [ForwardingSubscriber], without
 * any demand handling of its own.
 */
public final class PassThroughOperator extends yo.e_2 {
    public final ObservableSource source;

    public PassThroughOperator(ObservableSource source) {
        this.source = source;
    }

    @Override public final void b(xr.b_2 downstream) {
        // A new forwarder per subscriber, so each downstream gets its own upstream handle.
        final ForwardingSubscriber forwarder = new ForwardingSubscriber(downstream);
        source.subscribe(forwarder);
    }
}
