package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.callback.OnboardingAutoNext;

/**
 * A lifecycle observer whose reaction is fixed by kind. Kind 4: the onboarding auto-next job runs
 * only while its page is resumed; a pending next-page post is dropped when the page pauses.
 */
public final class LifecycleObserverDispatcher implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public LifecycleObserverDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 4: {
                OnboardingAutoNext autoNext = (OnboardingAutoNext) target;
                if (event == Lifecycle.Event.ON_RESUME) {
                    autoNext.jobStarted.set(true);
                    // The job waits for the ad's impression, which sets isRunning.
                    if (autoNext.isRunning) {
                        autoNext.runNextPageJob();
                    }
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    autoNext.jobStarted.set(false);
                    autoNext.handler.removeCallbacks(autoNext.nextPageRunnable);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
                return;
            }
            default:
                throw new IllegalStateException("LifecycleObserverDispatcher has no observer of kind " + kind);
        }
    }
}
