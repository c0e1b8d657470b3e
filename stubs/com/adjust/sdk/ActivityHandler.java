// Stand-in for the Adjust attribution SDK (not served here): the SDK's session handler, holding its config.
package com.adjust.sdk;

public class ActivityHandler {
    private final AdjustConfig adjustConfig;

    public ActivityHandler(AdjustConfig adjustConfig) {
        this.adjustConfig = adjustConfig;
    }

    public AdjustConfig getAdjustConfig() {
        return adjustConfig;
    }
}
