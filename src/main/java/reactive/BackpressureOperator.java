package reactive;

/**
 * Chooses how values arriving without downstream demand are handled: mode 0 fails the stream
 * through an [ErrorSubscriber], any other mode keeps only the latest value through a
 * [BackpressureLatestSubscriber].
 */
public final class BackpressureOperator extends ReactiveOperator {

    public final int mode;

    public BackpressureOperator(PassThroughOperator upstream, int mode) {
        super(upstream);
        this.mode = mode;
    }

    @Override public final void b(xr.b_2 downstream) {
        // Only mode 0 errors; every other value, including negatives, selects the latest-value
        // strategy.
        switch (mode) {
            case 0 -> {
                final ErrorSubscriber error = new ErrorSubscriber(downstream);
                // Each downstream gets its own subscriber, so no state is shared between
                // subscriptions.
                upstream.a(error);
            }
            default -> {
                final BackpressureLatestSubscriber latest = new BackpressureLatestSubscriber(downstream);
                upstream.a(latest);
            }
        }
    }
}
