package provider;

/** Hands out a value on each call. */
public interface Supplier<T> {
    T get();
}
