package app.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

import app.valvabex.AdEventObserver;

/**
 * Lifecycle listener collection with composite creation.
 * Supports nesting — composite listeners can wrap parent listeners.
 */
/** @noinspection ALL*/
public final class ListenerRegistry {

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * The result has no parent, so events reach only this registry's listeners.
     */
    public static CompositeLifecycleListener createComposite(ListenerRegistry registry, boolean z, int mask) {
        // Default-argument mask: bit 2 set means z was not given.
        if ((mask & 2) != 0) z = false;
        return new CompositeLifecycleListener(null, registry, z);
    }

    /**
     * Duplicates by equals are skipped, so each listener is notified once per event.
     */
    public final void addListener(AdEventObserver listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(AdEventObserver listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
