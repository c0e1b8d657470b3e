/*
 * Handles each native ad delivered for one request. It wraps the ad with its request id, ad unit
 * and count in a NativeAdState, gives that to the callback, attaches a MultiCallback for paid
 * events and tracks the load success.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.format.AdFormat;
import ads.nativestate.NativeAdState;
import app.callbacks2.MultiCallback;
import app.lifecycle.CompositeLifecycleListener;
import tracking.AdEventTracker;

/**
 * Listener for NativeAd load success that passes the ad to the callback and reports paid ad
 * events.
 */
public final class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {

  public final CompositeLifecycleListener callback;
  public final Context context;
  public final String adUnitId;
  public final int count;
  public final int requestId;

  /**
   * Create new NativeLoadedListener with the given adUnitId and callback.
   */
  public NativeLoadedListener(int requestId, String adUnitId, int count,
      CompositeLifecycleListener callback, Context context) {
    this.requestId = requestId;
    this.adUnitId = adUnitId;
    this.count = count;
    this.callback = callback;
    this.context = context;
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    Integer boxedCount = count;
    NativeAdState nativeAdState = new NativeAdState(requestId, nativeAd, adUnitId, boxedCount);
    // The callback receives the state before the paid-event listener is attached and before the
    // success is tracked.
    callback.notifyLoaded(nativeAdState);
    nativeAd.setOnPaidEventListener(
        new MultiCallback(context, adUnitId, nativeAd, 19));
    AdEventTracker.trackLoadSuccess(context, adUnitId, AdFormat.NATIVE, nativeAd.getResponseInfo());
  }
}
