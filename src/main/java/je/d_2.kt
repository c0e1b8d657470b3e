package je

import android.util.Log

/** The SDK core (g() = the instance) and its logger (n()). */
class d_2 private constructor() {
    private val logger = Logger()

    fun n(): Logger = logger

    /** j(category, level, message, report): level 0 is a warning, anything higher an error. */
    class Logger {
        fun j(category: Int, level: Int, message: String, report: Boolean) {
            Log.println(if (level > 0) Log.ERROR else Log.WARN, "SdkLog", message)
        }
    }

    companion object {
        private val instance = d_2()

        @JvmStatic
        fun g(): d_2 = instance
    }
}
