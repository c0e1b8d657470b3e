package functions;

/** Takes two values at once. */
public interface PairConsumer {
    void accept(Object first, Object second);
}
