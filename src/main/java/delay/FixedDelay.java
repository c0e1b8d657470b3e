/*
 * Adds a constant offset to a wrapped delay, and reads the wrapped delay afresh on each call.
 */
package delay;

/** A fixed offset added to another delay. */
public final class FixedDelay implements Delay {
    public final long offsetMillis;
    public final Delay inner;

    public FixedDelay(long offsetMillis, Delay inner) {
        this.offsetMillis = offsetMillis;
        this.inner = inner;
    }

    @Override
    public long delayMillis() {
        // For example, an offset of 200 over an inner 300 gives 500.
        return offsetMillis + inner.delayMillis();
    }
}
