/*
 * Gives Callable its own interface type without adding methods.
 */
package queue;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
