// Stand-in for Google Mobile Ads (not served here): a mediation adapter reports its interstitial's events.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdLoaded(MediationAdapter adapter);
    void onAdFailedToLoad(MediationAdapter adapter, AdError error);
    void onAdClicked(MediationAdapter adapter);
    void onAdOpened(MediationAdapter adapter);
    void onAdClosed(MediationAdapter adapter);
    void onAdLeftApplication(MediationAdapter adapter);
}
