package constraintcontrollers

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import app.controllers.ConstraintController
import app.controllers.asAppStates

/** WorkManager's not-roaming network constraint on [tracker]. */
class NetworkStateController(tracker: ConstraintTracker<NetworkState>) : ConstraintController {
    @JvmField
    val controller = NetworkNotRoamingController(tracker)

    override fun hasConstraint(workSpec: WorkSpec) = controller.hasConstraint(workSpec)

    override fun isCurrentlyConstrained(workSpec: WorkSpec) = controller.isConstrained(workSpec)

    override fun track(constraints: Constraints) = controller.track().asAppStates()
}
