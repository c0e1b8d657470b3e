package constraintcontrollers

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import app.controllers.ConstraintController

/** WorkManager's not-roaming network constraint on [tracker]. */
class NetworkStateController(tracker: ConstraintTracker<NetworkState>) : ConstraintController {
    @JvmField
    val controller = NetworkNotRoamingController(tracker)
}
