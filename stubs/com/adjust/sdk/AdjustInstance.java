// Stand-in for the Adjust attribution SDK (not served here): the SDK's instance; no deep link is
// ever cached, as nothing opens the app through one here.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustInstance {
    public String getCachedDeeplink(Context context) {
        return null;
    }
}
