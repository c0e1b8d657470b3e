package constraints

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/** Starts tracking the constraints of one work spec (WorkManager's WorkConstraintsTracker.listen). */
object ConstraintsTracking {
    @JvmStatic
    fun listen(
        tracker: WorkConstraintsTracker,
        spec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        listener: OnConstraintsStateChangedListener
    ): Job = tracker.listen(spec, dispatcher, listener)
}
