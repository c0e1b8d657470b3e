package logging;

import android.util.Log;

/** Warnings of the plain HTTP readers (net.HttpErrorReader). */
public final class NetworkLog {
    private NetworkLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("NetworkLog", message, error);
    }
}
