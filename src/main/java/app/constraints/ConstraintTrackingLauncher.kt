/*
 * Starts constraint tracking for one spec. It creates a fresh parent Job, launches a
 * GrantPollCoroutine under it on the given dispatcher, and returns that Job to the caller.
 */
package app.constraints

import app.callbacks.GrantPollCoroutine
import app.core.MultiPurposeHolder
import app.logging.Logger
import androidx.work.impl.model.WorkSpec as TrackedSpec
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

public object ConstraintTrackingLauncher {
    public val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

    public const val DELAY_MS: Long = 1000L

    public fun launchTracking(
        possessor: MultiPurposeHolder,
        spec: TrackedSpec,
        contextJob: CoroutineDispatcher,
        trackerHolder: ConstraintListener
    ): CompletableJob {
        // Returning this Job lets the caller stop tracking, since cancelling it cancels the
        // launched coroutine.
        val parentJob: CompletableJob = Job()
        CoroutineScope(
            contextJob.plus(
                parentJob
            )
        ).launch(
            block = GrantPollCoroutine(possessor, spec, trackerHolder, null, 21)
        )
        return parentJob
    }
}
