// Stand-in for the Adjust attribution SDK (not served here): an action run against the activity handler.
package com.adjust.sdk;

public interface IRunActivityHandler {
    void run(ActivityHandler activityHandler);
}
