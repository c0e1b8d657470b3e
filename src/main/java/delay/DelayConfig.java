package delay;

/** A configured start delay. */
public interface DelayConfig {
    long getDelayMillis();
}
