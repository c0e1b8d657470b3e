package constraintcontrollers

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import app.controllers.ConstraintController
import app.controllers.asAppStates

/**
 * One of WorkManager's constraint controllers on [tracker], chosen by kind: 0 charging,
 * 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low.
 */
@Suppress("UNCHECKED_CAST")
class TrackerController(tracker: ConstraintTracker<*>, kind: Int) : ConstraintController {
    constructor(tracker: ConstraintTracker<*>) : this(tracker, 1)

    @JvmField
    val controller: androidx.work.impl.constraints.controllers.ConstraintController<*> = when (kind) {
        0 -> BatteryChargingController(tracker as ConstraintTracker<Boolean>)
        2 -> NetworkConnectedController(tracker as ConstraintTracker<NetworkState>)
        3 -> NetworkUnmeteredController(tracker as ConstraintTracker<NetworkState>)
        4 -> StorageNotLowController(tracker as ConstraintTracker<Boolean>)
        else -> BatteryNotLowController(tracker as androidx.work.impl.constraints.trackers.BatteryNotLowTracker)
    }

    override fun hasConstraint(workSpec: WorkSpec) = controller.hasConstraint(workSpec)

    override fun isCurrentlyConstrained(workSpec: WorkSpec) = controller.isConstrained(workSpec)

    override fun track(constraints: Constraints) = controller.track().asAppStates()
}
