/*
 * Supplies a value of type T on each get call.
 */
package providers;

public interface ValueProvider<T> {
    T get();
}
