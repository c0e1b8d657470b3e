// Stand-in for the Adjust attribution SDK (not served here): the actions queued before the SDK starts.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class PreLaunchActions {
    public List<IRunActivityHandler> preLaunchActionsArray = new ArrayList<>();
}
