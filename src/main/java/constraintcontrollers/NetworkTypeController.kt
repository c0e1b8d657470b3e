package constraintcontrollers

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import app.controllers.ConstraintController

/** WorkManager's metered network constraint on [tracker]. */
class NetworkTypeController(tracker: ConstraintTracker<NetworkState>) : ConstraintController {
    @JvmField
    val controller = NetworkMeteredController(tracker)
}
