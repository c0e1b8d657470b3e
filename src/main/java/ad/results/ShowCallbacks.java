/*
 * Forwards ad events to the actions supplied at construction: a click runs onLoaded, a close runs
 * onDismissed, and an impression runs onFailed. onNextAction2 runs onShown only for the call that
 * moves the shared flag from false to true.
 */
package ad.results;

import androidx.compose.runtime.v1_2;

import app.valvabex.AdEventObserver;

import app.compose.tasks.TaskDispatcher;

import app.events.flush.ShowAdsAction;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ShowCallbacks extends AdEventObserver {
    public final v1_2 onLoaded;
    public final ShowAdsAction onFailed;
    public final ShowAdsAction onDismissed;
    /**
     * The flag is passed in, so several observers can share one flag; once any of them sets it,
     * none of them runs onShown again.
     */
    public final AtomicBoolean shown;
    public final TaskDispatcher onShown;

    public ShowCallbacks(v1_2 onLoaded, ShowAdsAction onFailed, ShowAdsAction onDismissed, AtomicBoolean shown, TaskDispatcher onShown) {
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.onDismissed = onDismissed;
        this.shown = shown;
        this.onShown = onShown;
    }

    @Override
    public final void onClicked() {
        this.onLoaded.invoke();
    }

    @Override
    public final void onClosed() {
        this.onDismissed.invoke();
    }

    @Override
    public final void onImpression() {
        this.onFailed.invoke();
    }

    @Override
    public final void onNextAction2() {
        // run the next action only once
        if (this.shown.compareAndSet(false, true)) {
            this.onShown.invoke();
        }

    }
}
