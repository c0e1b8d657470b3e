/*
 * Writes debug and warning lines under one tag, each only when Log.isLoggable allows that level
 * for the tag.
 */
package logging;

import android.util.Log;

/** The crash reporter's log, under the FirebaseCrashlytics tag. */
public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    private static final String TAG = "FirebaseCrashlytics";

    public void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            // No throwable goes with a debug line.
            Log.d(TAG, message, null);
        }
    }

    public void warn(String message, Throwable error) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message, error);
        }
    }
}
