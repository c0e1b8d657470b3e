package log

import android.util.Log

/** Start-up log of the ads initializer. */
class AppLog {
    fun log() {
        Log.i("AdInitializer", "initialize")
    }

    companion object {
        @JvmField
        val instance = AppLog()
    }
}
