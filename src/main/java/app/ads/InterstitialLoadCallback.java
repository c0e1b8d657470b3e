/*
 * Bridges an ad loader's ready and failure events to a coroutine suspended while it waits for an
 * interstitial. Mode 0 resumes with the InterstitialAdHolder on success and with null on failure.
 * Any other mode resumes with a Result. That Result is a success only when both the holder and its
 * InterstitialAd are present; otherwise it is a failure wrapping a q_2 throwable that carries a
 * message.
 */
package app.ads;

import android.util.Log;

import com.ads.control.ads.AdUnit;
import com.google.firebase.messaging.q_2;

import ads.nativestate.InterstitialAdHolder;
import app.valvabex.AdEventObserver;
import app.util2.ActivityResultHolder;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

import containers.BaseContainer;
import coroutines.ResultBox;

public final class InterstitialLoadCallback extends AdEventObserver {
    public final int mode;
    /**
     * Used only in log lines, to show which unit loaded or failed.
     */
    public final AdUnit adUnit;
    public final CancellableContinuation continuation;

    public InterstitialLoadCallback(AdUnit adUnit, CancellableContinuation continuation, int i) {
        this.mode = i;
        this.adUnit = adUnit;
        this.continuation = continuation;
    }

    @Override // app.valvabex.AdEventObserver
    public final void onAdReady(InterstitialAdHolder interstitialAdHolder) {
        int i = this.mode;
        AdUnit adUnit = this.adUnit;
        CancellableContinuation continuation = this.continuation;
        switch (i) {
            case 0:
                Log.d("loadInterstitial", adUnit + " inters inters loaded");
                BaseContainer.resumeWith(interstitialAdHolder, continuation);
                return;
            default:
                Log.d("loadInterstitial", adUnit + " inters inters loaded");
                // A ready event with a missing holder or a missing ad counts as a failure, so the
                // waiting code never receives a success without an ad to show.
                if (interstitialAdHolder != null && interstitialAdHolder.interstitialAd != null) {
                    BaseContainer.post(ResultBox.box(interstitialAdHolder), continuation);
                    return;
                }
                q_2 exception = new q_2("InterstitialAd is null or not ready", 0);
                BaseContainer.post(ResultBox.box(ResultKt.createFailure(exception)), continuation);
                return;
        }
    }

    @Override // app.valvabex.AdEventObserver
    public final void onLoadFailed(ActivityResultHolder activityResultHolder) {
        int i = this.mode;
        AdUnit adUnit = this.adUnit;
        CancellableContinuation continuation = this.continuation;
        switch (i) {
            case 0:
                Log.d("loadInterstitial", adUnit + " onAdFailedToLoad");
                BaseContainer.resumeWith(null, continuation);
                return;
            default:
                Log.d("loadInterstitial", adUnit + " onAdFailedToLoad");
                String message;
                // Falls back to a fixed message when there is no result holder or the holder has
                // no error message, so the failure always carries text.
                if (activityResultHolder == null || (message = activityResultHolder.getErrorMessage()) == null) {
                    message = "onAdFailedToLoad";
                }
                q_2 exception = new q_2(message, 0);
                BaseContainer.post(ResultBox.box(ResultKt.createFailure(exception)), continuation);
                return;
        }
    }
}
