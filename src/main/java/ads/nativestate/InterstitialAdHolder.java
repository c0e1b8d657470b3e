/*
 * Holds a loaded interstitial ad on a BaseSettings base; storing an ad through the setter also
 * moves the inherited state to AD_LOADED.
 */
package ads.nativestate;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.compose.tasks.BaseSettings;

public final class InterstitialAdHolder extends BaseSettings {

    public InterstitialAd interstitialAd;

    public final void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        state = AdStage.AD_LOADED;
    }

    public InterstitialAdHolder(int i) {
        super(i);
    }
}
