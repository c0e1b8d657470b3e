package util

import android.os.Looper
import android.util.Log

/** Argument and thread checks. */
object Checks {
    /** Returns [value], or throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /** Returns [value], or throws IllegalArgumentException with [message] when it is null or empty. */
    @JvmStatic
    fun checkNotEmpty(value: String?, message: String): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException(message)
        return value
    }

    /** Notes when blocking work is started from the main thread. */
    @JvmStatic
    fun checkThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.d("FirebaseCrashlytics", "Blocking work started on the main thread")
        }
    }
}
