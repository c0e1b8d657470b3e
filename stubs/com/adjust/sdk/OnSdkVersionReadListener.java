// Stand-in for the Adjust attribution SDK (not served here): told the SDK's version.
package com.adjust.sdk;

public interface OnSdkVersionReadListener {
    void onSdkVersionRead(String sdkVersion);
}
