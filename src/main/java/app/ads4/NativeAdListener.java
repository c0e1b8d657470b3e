/*
 * Forwards native ad events for one ad unit to a CompositeLifecycleListener. Clicks are also
 * logged and tracked with AdEventTracker, load failures are wrapped in an ActivityResultHolder,
 * and impressions are logged before being passed on.
 */
package app.ads4;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.lifecycle.CompositeLifecycleListener;
import app.util2.ActivityResultHolder;
import tracking.AdEventTracker;

public final class NativeAdListener extends AdListener {

  public final CompositeLifecycleListener listener;
  public final Context context;
  public final String adUnitId;

  public NativeAdListener(AdManager adManager, CompositeLifecycleListener listener,
      Context context, String adUnitId) {
    this.listener = listener;
    this.context = context;
    this.adUnitId = adUnitId;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    listener.notifyClicked();
    Log.d("ElrinoAdmob", "onAdClicked");
    AdEventTracker.trackAdClick(context, adUnitId);
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    Log.e("ElrinoAdmob", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
    // The LoadAdError is wrapped in an ActivityResultHolder because that is the type notifyFailed
    // receives here.
    listener.notifyFailed(new ActivityResultHolder(loadAdError));
  }

  @Override
  public void onAdImpression() {
    super.onAdImpression();
    Log.d("ElrinoAdmob", "native onAdImpression");
    listener.notifyImpression();
  }
}
