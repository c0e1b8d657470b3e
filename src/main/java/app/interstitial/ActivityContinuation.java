/*
 * Continuation for InterstitialNativeAdActivity.runCountdown: the suspend function keeps its
 * progress in stateLabel. On each resume, the delivered value is saved in result and runCountdown
 * is called again with this object, so it continues from that label.
 */
package app.interstitial;

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity;

import app.continuation.Continuation2;

public final class ActivityContinuation extends Continuation2 {


    public Object result;

    public int stateLabel;

    /**
     * The activity whose runCountdown is re-entered on every resume.
     */
    public final InterstitialNativeAdActivity owner;

    public InterstitialNativeAdActivity activity;

    public ActivityContinuation(InterstitialNativeAdActivity interstitialNativeAdActivity, Continuation2 completion) {
        super(completion);
        this.owner = interstitialNativeAdActivity;
    }

    @Override // app.continuation.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function continues its state machine.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.runCountdown(this);
    }
}
