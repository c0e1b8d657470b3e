// Stand-in for the Adjust attribution SDK (not served here): hands out its logger, which writes
// to the Android log.
package com.adjust.sdk;

import android.util.Log;
import java.util.Locale;

public final class AdjustFactory {
    private static final ILogger LOGGER = (message, parameters) ->
            Log.d("Adjust", parameters.length == 0 ? message : String.format(Locale.US, message, parameters));

    private AdjustFactory() {}

    public static ILogger getLogger() {
        return LOGGER;
    }
}
