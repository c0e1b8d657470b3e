/*
 * Relays fullscreen ad events from the ad SDK to the mediation interstitial listener, passing the
 * adapter as the source. Each event first records the latest AdEvent in the adapter's b field, and
 * a failed load clears it. Events that notify the listener need both fields set; onReloadRequired
 * and onAdUpdated need only the adapter, since they report nothing upward.
 */
package ads.adcolony;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

import adcore.AbstractAd;

import ad.views.AdEvent;
import ad.views.AdLoadError;
import sdk.AdSdk;

public final class FullscreenAdListener extends AbstractAd {
  public MediationInterstitialListener interstitialListener;
  public AdColonyAdapter adapter;

  @Override public final void onLoaded(final AdEvent ad) {
    if (adapter != null && interstitialListener != null) {
      adapter.b = ad;
      interstitialListener.onAdLoaded(adapter);
    }
  }

  @Override public final void onFailed(final AdLoadError error) {
    if (adapter != null && interstitialListener != null) {
      // Cleared so that after a failed load the adapter keeps no earlier ad.
      adapter.b = null;
      final AdError sdkError = AdColonyMediationAdapter.createSdkError();
      Log.w(AdColonyMediationAdapter.TAG, sdkError.getMessage());
      interstitialListener.onAdFailedToLoad(adapter, sdkError);
    }
  }

  /**
   * Passes this object as the listener, so the new request reports to the same adapter and
   * interstitial listener.
   */
  @Override public final void onReloadRequired(final AdEvent ad) {
    if (adapter != null) {
      adapter.b = ad;
      // Requests a fresh ad for the same zone with this listener.
      AdSdk.requestInterstitial(ad.zoneId, this, null);
    }
  }

  /**
   * Only refreshes b and notifies no one, so it also works before interstitialListener is set.
   */
  @Override public final void onAdUpdated(final AdEvent ad) {
    if (adapter != null) {
      adapter.b = ad;
    }
  }

  @Override public final void onOpened(final AdEvent ad) {
    if (adapter != null && interstitialListener != null) {
      adapter.b = ad;
      interstitialListener.onAdOpened(adapter);
    }
  }

  @Override public final void onClicked(final AdEvent ad) {
    if (adapter != null && interstitialListener != null) {
      adapter.b = ad;
      interstitialListener.onAdClicked(adapter);
    }
  }

  @Override public final void onClosed(final AdEvent ad) {
    if (adapter != null && interstitialListener != null) {
      adapter.b = ad;
      interstitialListener.onAdClosed(adapter);
    }
  }

  @Override public final void onLeftApplication(final AdEvent ad) {
    if (adapter != null && interstitialListener != null) {
      adapter.b = ad;
      interstitialListener.onAdLeftApplication(adapter);
    }
  }
}
