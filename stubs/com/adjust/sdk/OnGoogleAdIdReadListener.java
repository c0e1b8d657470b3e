// Stand-in for the Adjust attribution SDK (not served here): told the device's advertising id.
package com.adjust.sdk;

public interface OnGoogleAdIdReadListener {
    void onGoogleAdIdRead(String googleAdId);
}
