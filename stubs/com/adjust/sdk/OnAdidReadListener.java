// Stand-in for the Adjust attribution SDK (not served here): told the device's Adjust id.
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
