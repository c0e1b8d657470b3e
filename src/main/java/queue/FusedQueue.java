/*
 * Combines FusableQueue and Disposable into one type with no further methods.
 */
package queue;

import disposable.Disposable;

public interface FusedQueue extends FusableQueue, Disposable {
}
