package util

import android.os.Looper

object ThreadChecks {
    /** Throws unless called on the main thread. */
    @JvmStatic
    fun assertMainThread() {
        require(Looper.myLooper() == Looper.getMainLooper()) { "You must call this method on the main thread" }
    }
}
