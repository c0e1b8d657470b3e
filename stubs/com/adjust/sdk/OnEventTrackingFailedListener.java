// Stand-in for the Adjust attribution SDK (not served here): told when a event could not be tracked.
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onEventTrackingFailed(AdjustEventFailure failure);
}
