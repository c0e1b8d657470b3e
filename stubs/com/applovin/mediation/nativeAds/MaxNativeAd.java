// Stand-in for the AppLovin MAX SDK (not served here): a native ad. The stand-in loads none, so it
// holds no content.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
