package app.resource;

/**
 * Yields a value on demand; createLimited passes it on to AdLoader2.
 */
public interface ValueSupplier {
    Object produce();
}
