package app.resource;

/**
 * Yields a value on demand; createLimited hands it to Glide's FactoryPools as the pool's factory.
 */
public interface ValueSupplier {
    Object produce();
}
