// Stand-in for the Pangle ads SDK (not served here): events of an app-open ad being shown.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
}
