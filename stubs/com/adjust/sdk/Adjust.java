// Stand-in for the Adjust attribution SDK (not served here): session calls are logged; nothing
// is sent anywhere.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";

    private Adjust() {}

    public static void onResume() {
        Log.d(TAG, "Session resumed");
    }

    public static void onPause() {
        Log.d(TAG, "Session paused");
    }

    /** Tells the listener the device's Adjust id; no install is attributed here, so it is null. */
    public static void getAdid(OnAdidReadListener listener) {
        listener.onAdidRead(null);
    }
}
