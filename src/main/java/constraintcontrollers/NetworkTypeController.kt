package constraintcontrollers

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import app.controllers.ConstraintController
import app.controllers.asAppStates

/** WorkManager's metered network constraint on [tracker]. */
class NetworkTypeController(tracker: ConstraintTracker<NetworkState>) : ConstraintController {
    @JvmField
    val controller = NetworkMeteredController(tracker)

    override fun hasConstraint(workSpec: WorkSpec) = controller.hasConstraint(workSpec)

    override fun isCurrentlyConstrained(workSpec: WorkSpec) = controller.isConstrained(workSpec)

    override fun track(constraints: Constraints) = controller.track().asAppStates()
}
