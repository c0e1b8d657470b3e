/*
 * Adapts AdEventObserver events for an interstitial show to four callbacks supplied by the caller,
 * logging each event under the showInterstitialAd tag. The impression event also reports the ad's
 * unit id, read from the holder, together with the INTERSTITIAL format.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.appevents.n_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.format.AdFormat;
import ads.nativestate.InterstitialAdHolder;
import app.valvabex.AdEventObserver;

import kotlin.jvm.functions.Function0;

public final class ShowInterstitialListener extends AdEventObserver {
    /**
     * Invoked by onNextAction2, which proceed also goes through.
     */
    public final Function0 onNextAction;
    public final Function0 onImpression;
    public final Activity activity;
    /**
     * May be null, in which case onImpression reports an empty ad unit id.
     */
    public final InterstitialAdHolder adHolder;
    public final Function0 onClicked;
    public final Function0 onClosed;

    public ShowInterstitialListener(Activity activity, InterstitialAdHolder adHolder, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.onNextAction = function0;
        this.onImpression = function02;
        this.activity = activity;
        this.adHolder = adHolder;
        this.onClicked = function03;
        this.onClosed = function04;
    }

    @Override // app.valvabex.AdEventObserver
    public final void onClicked() {
        // The caller's callback runs before the log line, so the log is skipped if the callback
        // throws.
        this.onClicked.invoke();
        Log.d("showInterstitialAd", "onAdClicked()");
    }

    @Override // app.valvabex.AdEventObserver
    public final void onClosed() {
        this.onClosed.invoke();
    }

    @Override // app.valvabex.AdEventObserver
    public final void onImpression() {
        this.onImpression.invoke();
        AdFormat adFormat = AdFormat.INTERSTITIAL;
        String adUnitId = "";
        // The unit id is resolved through the holder, then its ad, then getAdUnitId. A null at any
        // step gives an empty id; for example, a holder whose ad was already cleared reports an
        // empty id.
        InterstitialAdHolder interstitialAdHolder = this.adHolder;
        if (interstitialAdHolder != null) {
            InterstitialAd interstitialAd = interstitialAdHolder.interstitialAd;
            String adUnitId2 = interstitialAd != null ? interstitialAd.getAdUnitId() : null;
            if (adUnitId2 != null) {
                adUnitId = adUnitId2;
            } else {
                adUnitId = "";
            }
        }
        n_2.h0(this.activity, adUnitId, adFormat);
        Log.d("showInterstitialAd", "onAdImpression()");
    }

    /** Goes on without showing an ad (there is none, or the user owns an ad-free item). */
    public final void proceed() {
        onNextAction2();
    }

    @Override // app.valvabex.AdEventObserver
    public final void onNextAction2() {
        this.onNextAction.invoke();
        Log.d("showInterstitialAd", "onNextAction()");
    }
}
