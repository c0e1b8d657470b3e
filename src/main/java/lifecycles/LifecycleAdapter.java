/*
 * Bridges an AndroidX Lifecycle to Glide's lifecycle interface: the adapter observes the Lifecycle
 * and passes its start, stop and destroy events to a set of Glide listeners. addListener replays
 * the current state to a new listener at once, so a listener added after start still hears
 * onStart.
 */
package lifecycles;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Glide's lifecycle on an AndroidX lifecycle: listeners hear its start, stop and destroy, and a
 * listener added late is told the current state at once.
 */
public final class LifecycleAdapter implements com.bumptech.glide.manager.Lifecycle, DefaultLifecycleObserver {
    private final Set<LifecycleListener> listeners = new HashSet<>();
    public final Lifecycle lifecycle;

    /**
     * The adapter registers itself when it is built, so events reach it from the moment it exists.
     */
    public LifecycleAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Each event loops over a copy, so a listener can add or remove listeners during its
        // callback without a ConcurrentModificationException.
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onDestroy();
        }
        // After destroy the adapter unregisters itself from the owner's lifecycle, and no further
        // events arrive.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        // The current state is replayed to the new listener: DESTROYED gives onDestroy, STARTED or
        // RESUMED gives onStart, and INITIALIZED or CREATED gives onStop.
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
