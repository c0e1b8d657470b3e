/*
 * Schedules a next-page runnable on the main looper after a delay, and on the first cancel asks
 * the host activity to show the next page. The constructor registers the lifecycle observer and
 * turns the delay on only when the controller already holds a loaded ad. runNextPageJob keeps at
 * most one runnable pending, and cancelJob uses jobStopped so that only its first call reaches the
 * host.
 */
package ads.callback;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import onboarding.OnboardingHost;

import app.nativead2.NativeAdController;

import observers.LifecycleObserverDispatcher;

import app.onboarding5.OnboardingNativeAdFragment;
import app.onboarding5.OnboardingPagerActivity;

import tasks.DispatchRunnable;

public final class OnboardingAutoNext {

    public boolean isRunning;
    public boolean autoNextEnabled;
    /** Set when the page's ad failed to load or show. */
    public boolean isFailed;
    public final long delayMillis;
    public final Handler handler;
    public final DispatchRunnable nextPageRunnable;
    public final OnboardingNativeAdFragment lifecycleOwner;
    public final NativeAdController config;
    public final OnboardingNativeAdFragment pageViewModel;
    public final CallbackAdapter onLifecycleEvent;
    public final LifecycleObserverDispatcher lifecycleObserver;
    public final AtomicBoolean jobStarted;
    public final AtomicBoolean jobStopped;

    public OnboardingAutoNext(NativeAdController config, OnboardingNativeAdFragment lifecycleOwner, OnboardingNativeAdFragment onboardingNativeAdFragment, long delayMillis) {
        super();
        this.config = config;
        this.lifecycleOwner = lifecycleOwner;
        this.pageViewModel = onboardingNativeAdFragment;
        this.delayMillis = delayMillis;
        this.handler = new Handler(Looper.getMainLooper());
        this.nextPageRunnable = new DispatchRunnable(this, 5);
        this.onLifecycleEvent = new CallbackAdapter(this, 0);
        this.lifecycleObserver = new LifecycleObserverDispatcher(this, 4);
        // Set before the observer is added: addObserver replays the owner's current state at once.
        this.jobStarted = new AtomicBoolean(false);
        this.jobStopped = new AtomicBoolean(false);
        Log.d("FO_OnboardingAutoNext", "init job");
        lifecycleOwner.getLifecycle().addObserver(this.lifecycleObserver);
        // An ad that loads after construction does not set this flag here; without the flag, the
        // job is posted with no delay.
        if (config.loadedAd != null) {
            this.autoNextEnabled = true;
        }
    }

    public final void cancelJob() {
        // compareAndSet lets exactly one caller through, so repeated stops show the next page only
        // once; a missing host skips the call but still uses up the stop.
        boolean firstStop = this.jobStopped.compareAndSet(false, true);
        if (firstStop) {
            OnboardingHost listener = this.pageViewModel.host;
            if (listener != null) {
                ((OnboardingPagerActivity) listener).showNextPage();
            }
        }
    }

    public final void runNextPageJob() {
        synchronized (this) {
            if (!this.jobStarted.get()) {
                return;
            }
            synchronized (this) {
                DispatchRunnable task = this.nextPageRunnable;
                // Removing the pending runnable first means repeated calls restart the timer
                // instead of queueing several page changes.
                this.handler.removeCallbacks(task);
                Log.d("OnboardingAutoNext", "runJobNextPage: " + this.delayMillis);
                Handler uiHandler = this.handler;
                boolean enabled = this.autoNextEnabled;
                // For example, delayMillis 5000 with a loaded ad posts after 5000 ms; without an
                // ad it posts with 0 and runs on the next main-loop pass.
                long delay = enabled ? this.delayMillis : 0L;
                uiHandler.postDelayed(task, delay);
            }
        }
    }
}
