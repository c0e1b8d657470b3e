/*
 * Adapts one AdEventObserver to three uses chosen by kind, casting target and payload to match:
 * kind 0 runs Function0 callbacks, kind 1 drives a ResumeNativeAdView, and kind 2 reschedules a
 * Runnable on a Handler. Events that a kind has no case for do nothing. A kind paired with objects
 * of the wrong type fails with a ClassCastException only when an event for that kind arrives.
 */
package ad.results;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y0_2;

import app.valvabex.AdEventObserver;

import callbacks.ResumeCallbackImpl;

import app.interstitial.IndexedFlow;

import app.util2.ActivityResultHolder;

import resume.ResumeAdHandle;
import ads.resume.ResumeAdCollector;
import ads.resume.ResumeNativeAdCallback;
import ads.resume.ResumeNativeAdView;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

// kind selects which set of callbacks this observer serves
public final class DelayedTask extends AdEventObserver {
    /**
     * Holds 0, 1 or 2; any other value turns every event into a no-op.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DelayedTask(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    private void onLoadFailedNoOp(ActivityResultHolder fullScreen) {
    }

    private void onShowFailedNoOp(ActivityResultHolder fullScreen) {
    }

    @Override
    public void onClicked() {
        switch (kind) {
            case 1:
                ((ResumeNativeAdView) target).isLoaded.set(true);
                break;
            case 2:
                Handler handler = (Handler) target;
                Runnable flowRunnable = (Runnable) payload;
                // Removing the runnable before posting it leaves only one copy pending, so each
                // click pushes the run back to 1500 ms after the latest click; for example, clicks
                // at 0 ms and 1000 ms run it once, at 2500 ms.
                handler.removeCallbacks(flowRunnable);
                handler.postDelayed(flowRunnable, 1500L);
                break;
        }
    }

    @Override
    public void onClosed() {
        switch (kind) {
            case 1: {
                // The callback may be null, and then the close is ignored; otherwise it must be a
                // ResumeCallbackImpl.
                ResumeNativeAdCallback callback = ((ResumeNativeAdView) target).callback;
                if (callback != null) {
                    ((ResumeCallbackImpl) callback).notifyClosed();
                }
                break;
            }
        }
    }

    @Override
    public void onLoadFailed(ActivityResultHolder fullScreen) {
        switch (kind) {
            case 1:
                break;
        }
    }

    @Override
    public void onShowFailed(ActivityResultHolder fullScreen) {
        switch (kind) {
            case 1:
                break;
        }
    }

    @Override
    public void onImpression() {
        switch (kind) {
            case 0: {
                ((Function0) payload).invoke();
                break;
            }
            case 1: {
                ResumeNativeAdView view = (ResumeNativeAdView) target;
                // start the countdown only once, after the ad was loaded
                if (view.isLoaded.get() && view.isShown.compareAndSet(false, true)) {
                    kotlinx.coroutines.flow.Flow flowTimeCountdown = view.getFlowTimeCountdown();
                    // Takes only the first item of the countdown flow wrapped by IndexedFlow,
                    // hands it to ResumeAdCollector, and launches the result in the scope that
                    // y0_2.h returns for the payload LifecycleOwner.
                    FlowKt.launchIn(FlowKt.onEach(FlowKt.take(new IndexedFlow(flowTimeCountdown, 10), 1),
                            new ResumeAdCollector(view, null, 1)), y0_2.h((LifecycleOwner) payload));
                }
                break;
            }
        }
    }

    @Override
    public void onLoaded() {
        switch (kind) {
            case 1: {
                ResumeNativeAdCallback callback = ((ResumeNativeAdView) this.target).callback;
                if (callback != null) {
                    ResumeAdHandle handle = (ResumeAdHandle) ((ResumeCallbackImpl) callback).handle;
                }
                break;
            }
        }
    }

    @Override
    public void onNextAction2() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                break;
        }
    }
}
