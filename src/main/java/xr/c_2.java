package xr;

/** The link between a subscriber and its source: demand and cancellation. */
public interface c_2 {
    void request(long n);

    void cancel();
}
