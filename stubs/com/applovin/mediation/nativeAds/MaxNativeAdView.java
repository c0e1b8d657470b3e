// Stand-in for the AppLovin MAX SDK (not served here): the view of a native ad; b(ad, view) is its
// click handler. The stand-in has no ad to open, so a click is only logged.
package com.applovin.mediation.nativeAds;

import android.util.Log;
import android.view.View;

public final class MaxNativeAdView {
    private static final String TAG = "MaxNativeAdView";

    private MaxNativeAdView() {}

    public static void b(MaxNativeAd ad, View view) {
        Log.d(TAG, "Click on " + view + ": no ad to open");
    }
}
