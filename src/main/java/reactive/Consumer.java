package reactive;

/** Takes the values a source emits, one at a time. */
public interface Consumer<T> {
    void accept(T value);
}
