// Stand-in for Google Mobile Ads (not served here): a mediation adapter reports a native ad's events.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void reportAdClicked();
    void reportAdImpression();
}
