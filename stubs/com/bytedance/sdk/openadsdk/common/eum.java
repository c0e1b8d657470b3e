// Stand-in for a view of the Pangle ads SDK's common ad UI (not served here); a(view, clicked) is its
// click handler. The stand-in shows no ad, so a click is only logged.
package com.bytedance.sdk.openadsdk.common;

import android.util.Log;
import android.view.View;

public class eum {
    private static final String TAG = "eum";

    public static void a(eum view, View clicked) {
        Log.d(TAG, "Click on " + clicked + ": no ad to act on");
    }
}
