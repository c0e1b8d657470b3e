package errors

import android.util.Log

/** Where failures that must not reach the caller go: they are logged. */
object ErrorHandler {
    @JvmStatic
    fun handle(error: Throwable) {
        Log.w("ErrorHandler", "Ignored failure", error)
    }
}
