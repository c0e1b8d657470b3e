package app.valvabex;

import app.util2.ActivityResultHolder;

import ads.nativestate.InterstitialAdHolder;

import ads.nativestate.NativeAdState;

/**
 * Base class for ad event observers whose callbacks are all empty. A subclass overrides only the
 * events it handles, and every other event is silently ignored.
 */
public abstract class AdEventObserver {
    public void onLoadFailed(ActivityResultHolder errorBundle) {
    }

    public void onLoaded() {
    }

    public void onShowFailed(ActivityResultHolder errorBundle) {
    }

    public void onAdReady(InterstitialAdHolder holder) {
    }

    public void onImpression() {
    }

    public void onRewarded(NativeAdState state) {
    }

    public void onNextAction2() {
    }

    public void onClosed() {
    }

    public void onClicked() {
    }
}
