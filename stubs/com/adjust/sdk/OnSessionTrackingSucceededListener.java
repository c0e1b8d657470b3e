// Stand-in for the Adjust attribution SDK (not served here): told when a session was tracked.
package com.adjust.sdk;

public interface OnSessionTrackingSucceededListener {
    void onSessionTrackingSucceeded(AdjustSessionSuccess success);
}
