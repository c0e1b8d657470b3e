// Stand-in for the Adjust attribution SDK (not served here): told when a event was tracked.
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onEventTrackingSucceeded(AdjustEventSuccess success);
}
