/*
 * A Glide lifecycle listener that ignores start and stop. On destroy it removes the entry keyed by
 * its lifecycle from the holder's primary map, so that map no longer keeps the destroyed
 * lifecycle.
 */
package lifecycles;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashMap;

import app.util2.ActivityResultHolder;

/** Drops the request manager kept for a lifecycle once that lifecycle is destroyed. */
public final class LifecycleCleanup implements LifecycleListener {
    public final ActivityResultHolder retriever;
    public final Lifecycle lifecycle;

    public LifecycleCleanup(ActivityResultHolder retriever, Lifecycle lifecycle) {
        this.retriever = retriever;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Removing a key that is absent leaves the map unchanged.
     */
    @Override
    public void onDestroy() {
        ((HashMap) retriever.primary).remove(lifecycle);
    }
}
