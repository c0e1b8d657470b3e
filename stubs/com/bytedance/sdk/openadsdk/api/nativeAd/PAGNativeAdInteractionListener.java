// Stand-in for the Pangle ads SDK (not served here): events of a native ad being shown.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
}
