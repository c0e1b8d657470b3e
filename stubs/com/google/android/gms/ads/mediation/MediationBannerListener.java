// Stand-in for Google Mobile Ads (not served here): a mediation adapter reports its banner's events.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationBannerListener {
    void onAdLoaded(MediationAdapter adapter);
    void onAdFailedToLoad(MediationAdapter adapter, AdError error);
    void onAdClicked(MediationAdapter adapter);
    void onAdOpened(MediationAdapter adapter);
    void onAdClosed(MediationAdapter adapter);
    void onAdLeftApplication(MediationAdapter adapter);
}
