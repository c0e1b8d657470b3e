/*
 * Relays banner events from the ad SDK to the mediation banner listener, always passing the
 * adapter as the source. Every callback does nothing until both bannerListener and adapter are
 * set, so events arriving earlier are dropped.
 */
package ads.adcolony;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.jirbo.adcolony.AdColonyAdapter;

import ad.views.BannerAd;
import ad.views.BannerAdCallbacks;
import ad.views.AdLoadError;

public final class BannerAdListener extends BannerAdCallbacks {
  public MediationBannerListener bannerListener;
  public AdColonyAdapter adapter;

  /**
   * Assigns the loaded banner to the adapter's d field before calling onAdLoaded, so the adapter
   * already holds it when the listener runs.
   */
  @Override public final void onLoaded(final BannerAd ad) {
    if (bannerListener != null && adapter != null) {
      adapter.d = ad;
      bannerListener.onAdLoaded(adapter);
    }
  }

  @Override public final void onFailed(final AdLoadError error) {
    if (bannerListener != null && adapter != null) {
      // The incoming error is not consulted; each failure is logged and reported as the same error
      // built by createSdkError.
      final AdError sdkError = AdColonyMediationAdapter.createSdkError();
      Log.w(AdColonyMediationAdapter.TAG, sdkError.getMessage());
      bannerListener.onAdFailedToLoad(adapter, sdkError);
    }
  }

  @Override public final void onClicked() {
    if (bannerListener != null && adapter != null) {
      bannerListener.onAdClicked(adapter);
    }
  }

  @Override public final void onOpened() {
    if (bannerListener != null && adapter != null) {
      bannerListener.onAdOpened(adapter);
    }
  }

  @Override public final void onClosed() {
    if (bannerListener != null && adapter != null) {
      bannerListener.onAdClosed(adapter);
    }
  }

  @Override public final void onLeftApplication() {
    if (bannerListener != null && adapter != null) {
      bannerListener.onAdLeftApplication(adapter);
    }
  }
}
