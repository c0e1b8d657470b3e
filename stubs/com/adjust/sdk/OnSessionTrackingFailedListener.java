// Stand-in for the Adjust attribution SDK (not served here): told when a session could not be tracked.
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
    void onSessionTrackingFailed(AdjustSessionFailure failure);
}
