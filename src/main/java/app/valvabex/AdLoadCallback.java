/*
 * Handles interstitial and rewarded load results, with adType choosing the behaviour. Type 0
 * reports an interstitial load failure or success to the observer. Type 2 resumes a loader's
 * continuation with null when loading fails. Any other type does nothing in the load callbacks.
 * The show-failure and next-action methods ignore adType and assume adRef is an
 * InterstitialAdHolder and listener is a ShowCallbacks.
 */
package app.valvabex;

import android.content.Context;
import android.util.Log;

import com.facebook.appevents.n_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.compose.tasks.BaseSettings;

import ad.results.ShowCallbacks;

import ads.nativestate.InterstitialAdHolder;

import app.util2.ActivityResultHolder;

import callbacks.AdLoadCallbacks;

public final class AdLoadCallback extends AdLoadCallbacks {
    public final int adType;
    public final BaseSettings adRef;
    public final AdEventObserver listener;
    /**
     * Holds a String when built by the first constructor and a Context when built by the second;
     * only the type 0 and 2 paths cast it to String.
     */
    public final Object adUnitId;

    public AdLoadCallback(BaseSettings adRef, AdEventObserver listener, String str, int adType) {
        this.adType = adType;
        this.adRef = adRef;
        this.listener = listener;
        this.adUnitId = str;
    }

    public AdLoadCallback(ShowCallbacks listener, Context context, InterstitialAdHolder adRef) {
        // Fixed type 1 matches no load case, so load callbacks on an instance built here do
        // nothing.
        this.adType = 1;
        this.listener = listener;
        this.adUnitId = context;
        this.adRef = adRef;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (this.adType) {
            case 0:
                {
                    ActivityResultHolder resErr = new ActivityResultHolder(error);
                    this.listener.onLoadFailed(resErr);
                    n_2.W("Interstitial ad:" + "Ad with id" + '(' + (String) this.adUnitId + ") has load error with result" + ": " + (error != null ? error.getMessage() : "Unknown error"));
                    return;
                }
            // Assumes listener is an ads.loader.AdLoadCallback, whose continuation is resumed with
            // null instead of an ad.
            case 2:
                ((ads.loader.AdLoadCallback) this.listener).continuation.resumeWith(null);
                String message = "Ad with id (" + (String) this.adUnitId + ") load ad fail: " + (error != null ? error.getMessage() : "Unknown error");
                n_2.W("Reward ad:" + message);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        switch (this.adType) {
            case 0:
                {
                    Log.d("ElrinoAd", "Admob onInterstitialLoad");
                    // Assumes adRef is an InterstitialAdHolder. The ad is stored before onAdReady
                    // runs, so the observer receives a holder that already contains it.
                    InterstitialAdHolder holder = (InterstitialAdHolder) this.adRef;
                    holder.setInterstitialAd(ad);
                    this.listener.onAdReady(holder);
                    n_2.W("Interstitial ad:" + "Ad with id" + '(' + (String) this.adUnitId + ") has loaded successfully");
                    return;
                }
            default:
                return;
        }
    }

    public void onShowFailed(AdError adError) {
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.adRef;
        Log.d("ElrinoAd", "onAdFailedToShow: ");
        // Clearing the stored ad after a show failure leaves the holder empty.
        interstitialAdHolder.setInterstitialAd(null);
    }

    public void triggerNextAction() {
        Log.d("ElrinoAd", "onNextAction: ");
        ((ShowCallbacks) this.listener).onNextAction2();
    }
}
