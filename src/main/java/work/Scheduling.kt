/*
 * Gives Java callers a static entry to WorkManager's scheduling step.
 */
package work

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

/** Hands eligible work to the schedulers (WorkManager's Schedulers.schedule). */
object Scheduling {
    @JvmStatic
    fun schedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) {
        // The arguments pass through unchanged; nothing is checked here.
        Schedulers.schedule(configuration, database, schedulers)
    }
}
