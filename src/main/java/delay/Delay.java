package delay;

/** How long an animation waits before it starts, in milliseconds. */
public interface Delay {
    long delayMillis();
}
