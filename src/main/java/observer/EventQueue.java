package observer;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import vector.ItemQueue;

/**
 * Queues the snapshot changes applied to observed state and hands them to the subscriptions that
 * read that state. SwitchInvoker kind 14 sends the notifications, one drain at a time (running,
 * under lock), while hasMore finds new changes.
 */
public final class EventQueue {
    public final Object lock = new Object();
    public boolean running;
    public final ItemQueue queue = new ItemQueue();
    private final ConcurrentLinkedQueue<Set<?>> pending = new ConcurrentLinkedQueue<>();

    public void subscribe(Subscription subscription) {
        synchronized (lock) {
            queue.add(subscription);
        }
    }

    /** A set of state objects changed by an applied snapshot. */
    public void onApplied(Set<?> changed) {
        pending.add(changed);
    }

    /** Moves the pending changes into the subscriptions; true when any subscription has work. */
    public boolean hasMore() {
        boolean any = false;
        Set<?> changed;
        while ((changed = pending.poll()) != null) {
            synchronized (lock) {
                for (int i = 0; i < queue.size; i++) {
                    any |= ((Subscription) queue.items[i]).invalidate(changed);
                }
            }
        }
        return any;
    }
}
