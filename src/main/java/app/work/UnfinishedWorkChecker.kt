package app.work

import app.workapi.Logger
import kotlinx.coroutines.delay

object UnfinishedWorkChecker {
    // Logs the failure, waits with a growing back-off and asks for another attempt
    suspend operator fun invoke(cause: Throwable, attempt: Long): Boolean {
        Logger.get().error(WorkConstants.TAG, "Cannot check for unfinished work", cause)
        // Back-off grows by 30 s per attempt: attempt 3 waits 90000 ms, but never beyond
        // MAX_DELAY.
        val delayMillis = minOf(attempt * 30000, WorkConstants.MAX_DELAY)
        delay(delayMillis)
        return true
    }
}
