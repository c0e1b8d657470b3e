package app.work

import app.workapi.Logger
import java.util.concurrent.TimeUnit

object WorkConstants {
    val TAG: String = Logger.tagWithPrefix("UnfinishedWorkListener")

    /** The longest wait between two checks for unfinished work: one hour. */
    val MAX_DELAY: Long = TimeUnit.HOURS.toMillis(1)
}
