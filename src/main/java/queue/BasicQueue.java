/*
 * Declares a queue that can be cleared, checked for emptiness, offered values and polled.
 */
package queue;

public interface BasicQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();
}
