// Stand-in for a class the app parks in Firebase Messaging's package (not served here): reports
// a failure with its message, in the forms its callers use; each caller then returns nothing.
package com.google.firebase.messaging;

import android.util.Log;

public final class n_2 {
    private static final String TAG = "Failure";

    private n_2() {}

    /** A value that is not allowed: message then value. */
    public static void j(Object value, String message) {
        Log.e(TAG, message + value);
    }

    /** A number out of range: message then number. */
    public static void l(String message, float value) {
        Log.e(TAG, message + value);
    }

    /** A value of the wrong type: context, then what was found, then what was expected. */
    public static void i(String found, String expected, String context) {
        Log.e(TAG, context + found + expected);
    }

    /** An object that could not be made: message, class, cause. */
    public static void m(String message, Class<?> type, Throwable cause) {
        Log.e(TAG, message + type, cause);
    }

    /** A formatted message. */
    public static void n(String format, Object[] args) {
        Log.e(TAG, String.format(format, args));
    }
}
