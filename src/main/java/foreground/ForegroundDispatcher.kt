/*
 * Listens to the constraints tracker on behalf of foreground work. Its one callback turns a failed
 * constraint into a stop request to WorkManager, keyed by the spec's generational id.
 */
package foreground

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import kotlinx.coroutines.Job

/**
 * Tracks the constraints of work running in the foreground: when they stop being met, the
 * foreground work is stopped.
 */
class ForegroundDispatcher(
    @JvmField val workManager: WorkManagerImpl,
    @JvmField val constraintsTracker: WorkConstraintsTracker,
    @JvmField val taskExecutor: Any?
) : OnConstraintsStateChangedListener {
    @JvmField
    val lock = Any()

    @JvmField
    val workSpecsById = LinkedHashMap<WorkGenerationalId, WorkSpec>()

    @JvmField
    val trackedJobs = HashMap<WorkGenerationalId, Job>()

    override fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState) {
        // Only the not-met state acts; a met state leaves the running work alone.
        if (state is ConstraintsState.ConstraintsNotMet) {
            workManager.stopForegroundWork(workSpec.generationalId())
        }
    }
}
