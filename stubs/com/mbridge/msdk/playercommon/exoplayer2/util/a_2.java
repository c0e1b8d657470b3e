// Stand-in for the ad SDK's bundled player utilities (not served): only the members the app calls.
package com.mbridge.msdk.playercommon.exoplayer2.util;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "PlayerUtil";

    /** An unexpected value: message then value. */
    public static void n(Object value, String message) {
        Log.e(TAG, message + value);
    }

    /** A required view that is missing: throws NullPointerException with the message. */
    public static void o(String message) {
        throw new NullPointerException("Missing required view with ID: " + message);
    }

    /** An index out of range: throws IndexOutOfBoundsException with the message. */
    public static void p(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** After a call that never returns: reaching here is an error. */
    public static void f() {
        throw new kotlin.KotlinNothingValueException();
    }
}
