// Stand-in for AppLovin's SDK logger (AppLovin is not served here): logs to Logcat.
package com.applovin.impl.sdk;

import android.util.Log;

public class p_2 {
    /** Logs message under tag. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
