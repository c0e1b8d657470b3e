package crash

import android.util.Log

/** Takes the exceptions the app catches but wants on record; they go to the log. */
class CrashReporter private constructor() {

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "Recorded exception", throwable)
    }

    companion object {
        private const val TAG = "CrashReporter"

        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
