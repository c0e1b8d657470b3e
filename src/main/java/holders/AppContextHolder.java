/*
 * Forwards an ad's paid-revenue callback to AdEventTracker, reporting it as an interstitial or a
 * banner according to kind. Each report carries the context, ad unit id, format, the AdValue and
 * the ad's response info.
 */
package holders;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.format.AdFormat;
import tracking.AdEventTracker;

/**
 * Reports the revenue of a loaded ad: kind 19 an interstitial (context, ad), kind 23 a banner
 * (its AdView, which is also the context).
 */
public final class AppContextHolder implements OnPaidEventListener {
    public final int kind;
    /**
     * The Context for kind 19; for any other kind, the AdView that also supplies the unit id and
     * response info.
     */
    public final Object owner;
    public final Object ad;

    public AppContextHolder(int kind, Object owner, Object ad) {
        this.kind = kind;
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 19: {
                InterstitialAd interstitialAd = (InterstitialAd) this.ad;
                AdEventTracker.trackPaidEvent((Context) this.owner, interstitialAd.getAdUnitId(),
                        AdFormat.INTERSTITIAL, adValue, interstitialAd.getResponseInfo());
                return;
            }
            // Any kind other than 19 reaches here, so owner must then be an AdView or the cast
            // throws.
            default: {
                AdView adView = (AdView) this.owner;
                AdEventTracker.trackPaidEvent(adView.getContext(), adView.getAdUnitId(),
                        AdFormat.BANNER, adValue, adView.getResponseInfo());
            }
        }
    }
}
