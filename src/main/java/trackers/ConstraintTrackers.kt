/*
 * Builds one WorkManager Trackers set for the given context and task executor at construction,
 * then exposes four of its trackers through getters under shorter names.
 */
package trackers

import android.content.Context
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** WorkManager's constraint trackers (charging, battery, storage, network) for one context. */
class ConstraintTrackers(@JvmField val context: Context, taskExecutor: TaskExecutor) {
    private val trackers = Trackers(context, taskExecutor)

    val chargingTracker: ConstraintTracker<Boolean> get() = trackers.batteryChargingTracker
    /**
     * batteryTracker reports battery-not-low, not charging, and storageTracker likewise reports
     * storage-not-low rather than free space.
     */
    val batteryTracker: ConstraintTracker<Boolean> get() = trackers.batteryNotLowTracker
    val storageTracker: ConstraintTracker<Boolean> get() = trackers.storageNotLowTracker
    val networkTracker: ConstraintTracker<NetworkState> get() = trackers.networkStateTracker
}
