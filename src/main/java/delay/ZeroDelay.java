/*
 * A Delay that starts at once, returning zero milliseconds.
 */
package delay;

/** No wait. */
public final class ZeroDelay implements Delay {
    @Override
    public long delayMillis() {
        return 0L;
    }
}
