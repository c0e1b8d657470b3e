package ap;

/** A value arrived while the subscriber had no outstanding request. */
public final class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
