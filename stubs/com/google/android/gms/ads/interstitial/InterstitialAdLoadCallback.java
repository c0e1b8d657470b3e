// Stand-in for Google Mobile Ads (not served here): the answer to an interstitial load; its
// callers take the loaded ad as an Object.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<Object> {
}
