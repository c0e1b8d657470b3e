// Stand-in for a class the app parks in AppLovin's package (not served here): reports a failure
// in the forms its callers use; each caller then returns nothing.
package com.applovin.impl;

import android.util.Log;

public final class t9_2 {
    private static final String TAG = "Failure";

    private t9_2() {}

    /** An object of this type could not be made. */
    public static void e(Class<?> type, String message) {
        Log.e(TAG, message + type);
    }

    /** A one-time value was asked for again. */
    public static void l() {
        Log.e(TAG, "Already consumed");
    }

    /** A value of none of the expected types. */
    public static void j() {
        Log.e(TAG, "Unexpected type");
    }
}
