// Stand-in for Google Mobile Ads (not served here): a mediation adapter reports an app-open ad's events.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback {
    void onAdOpened();
    void onAdClosed();
    void reportAdImpression();
    void reportAdClicked();
}
