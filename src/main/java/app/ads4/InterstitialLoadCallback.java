/*
 * Receives the outcome of one interstitial load for a fixed ad unit. A failure is logged, passed
 * to the listener, and then written under FOR_TESTER_LOAD_FAILURE as format, unit id and message
 * when AdLoader2's testerLogging flag is on. A success is tracked first, then handed to the
 * listener, and only then gets a paid-event listener.
 */
package app.ads4;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callbacks.AdLoadCallbacks;
import app.valvabex.AdLoader2;
import ads.format.AdFormat;
import holders.AppContextHolder;
import tracking.AdEventTracker;

/**
 * Callback for InterstitialAd load events that passes results through to AdLoadCallbacks and
 * reports paid ad events.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

  public final Context context;
  public final AdLoadCallbacks listener;
  public final String adUnitId;

  /**
   * Create a new InterstitialLoadCallback with the given context and adUnitId.
   */
  public InterstitialLoadCallback(Context context, String adUnitId, AdLoadCallbacks listener) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.listener = listener;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    Log.i("ElrinoAdmob", loadAdError.getMessage());
    this.listener.notifyFailed(loadAdError);
    AdFormat format = AdFormat.INTERSTITIAL;
    String message = loadAdError.getMessage();
    // The listener has already been told by this point, so this check only decides whether the
    // extra tester line is written.
    if ((Boolean) AdLoader2.getInstance().testerLogging) {
      Log.e("FOR_TESTER_LOAD_FAILURE", format + " - " + adUnitId + " - " + message);
    }
  }

  @Override
  public void onAdLoaded(Object o) {
    // The generic SDK callback arrives as Object here, so the cast restores the InterstitialAd.
    InterstitialAd interstitialAd = (InterstitialAd) o;
    AdEventTracker.trackLoadSuccess(context, adUnitId, AdFormat.INTERSTITIAL,
        interstitialAd.getResponseInfo());
    listener.notifyLoaded(interstitialAd);
    // Paid-event handling is attached after notifyLoaded, so the listener receives the ad before
    // it has an OnPaidEventListener.
    interstitialAd.setOnPaidEventListener(
        new AppContextHolder(19, context, interstitialAd));
    Log.i("ElrinoAdmob", "InterstitialAds onAdLoaded");
  }
}
