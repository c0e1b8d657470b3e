// Stand-in for the Adjust attribution SDK (not served here): told whether the SDK is enabled.
package com.adjust.sdk;

public interface OnIsEnabledListener {
    void onIsEnabledRead(boolean isEnabled);
}
