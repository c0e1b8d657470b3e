// Stand-in for Google Mobile Ads (not served here): a mediation adapter (banner or interstitial).
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
