package app.work

import app.workapi.Logger

/** The log tag of WorkManager's scheduler set-up. */
object NorleVioEffect {
    val TAG: String = Logger.tagWithPrefix("Schedulers")
}
