package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.LanguageAwareActivity;

/**
 * Mirrors the lifecycle events of a first-open screen into its lifecycleState flow
 * (LanguageAwareActivity registers it as kind 1).
 */
public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final LanguageAwareActivity activity;
    public final int kind;

    public ActivityLifecycleObserver(LanguageAwareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.activity.lifecycleState.setValue(event);
    }
}
