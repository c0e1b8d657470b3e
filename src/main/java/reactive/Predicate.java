package reactive;

/** Answers whether a value passes. */
public interface Predicate<T> {
    boolean test(T value);
}
