// Stand-in for a class the app parks in the Facebook SDK's package (not served here: the served
// facebook-core lacks it): the ad log lines (W, X), the ad impression note (h0) and a point-in-rect test (N).
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;
import ads.format.AdFormat;

public final class n_2 {
    private static final String AD_TAG = "AdLog";

    private n_2() {}

    /** An ad log line. */
    public static void W(String message) {
        Log.d(AD_TAG, message);
    }

    /** A log line under the caller's tag. */
    public static void X(String tag, String message) {
        Log.d(tag, message);
    }

    /** An ad's impression, by format and ad unit. */
    public static void h0(Context context, String adUnitId, AdFormat format) {
        Log.d(AD_TAG, "Impression " + format + " ad unit " + adUnitId);
    }

    /** Whether the point (x, y) lies in bounds, edges included. */
    public static boolean N(geometry.Rect bounds, float x, float y) {
        return x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom;
    }
}
