/*
 * Sends tester notifications to Logcat at info level under one fixed tag; log and i both go
 * through notifyTester, and truncate shortens long strings.
 */
package logging;

import android.util.Log;


/**
 * Logs messages for testers while {@link #enabled} is set.
 */
public final class TesterLog {
    public static final TesterLog INSTANCE = new TesterLog();
    public static volatile boolean enabled = true;

    public static void notifyTester(String message) {
        // A null message throws here even when logging is switched off.
        message.getClass();
        if (enabled) {
            Log.i("FOR_TESTER_NOTIFICATION", message);
        }
    }

    public static void log(String message) {
        notifyTester(message);
    }

    public final void i(String message) {
        notifyTester(message);
    }

    public static String truncate(String input) {
        input.getClass();
        if (input.length() <= 120) {
            return input;
        }
        // Longer inputs keep their first 120 characters and gain an ellipsis, so a 200-character
        // string becomes 121 characters.
        return kotlin.text.StringsKt.take(input, 120) + "\u2026";
    }
}
