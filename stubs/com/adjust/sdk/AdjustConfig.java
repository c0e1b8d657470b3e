// Stand-in for the Adjust attribution SDK (not served here): its configuration, with its logger
// and pre-launch actions.
package com.adjust.sdk;

import android.util.Log;

public class AdjustConfig {
    public PreLaunchActions preLaunchActions = new PreLaunchActions();

    private final ILogger logger = (message, parameters) -> Log.d("Adjust", String.format(message, parameters));

    public ILogger getLogger() {
        return logger;
    }
}
