package app.callbacks

import android.util.Log
import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import app.constraints.ConstraintListener
import app.constraints.ConstraintTrackingLauncher
import app.constraints.ConstraintsMet
import app.constraints.ConstraintsNotMet
import app.constraints.ConstraintsState
import app.constraints.NetworkRequestConstraintCallback
import app.constraints.NetworkRequestConstraintController
import app.constraints.requiredNetwork
import app.controllers.ConstraintController
import app.core.MultiPurposeHolder
import app.firstopen.TaskRegistry
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies, picked by kind. Kind 0 is the background wait of TimeoutTaskRunner: a
 * first-open task that timed out keeps running in the registry scope; this waits for it, then
 * drops it from the registry's pending tasks and logs how it ended. Kind 20 is the callbackFlow
 * body of NetworkRequestConstraintController; kind 21 tracks a work spec's constraints for
 * ConstraintTrackingLauncher. (The other kinds callers use are not written yet.)
 */
@Suppress("UNCHECKED_CAST")
class GrantPollCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(deferred: Deferred<*>, registry: TaskRegistry, taskName: String) : this(0, deferred, registry, taskName)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, third)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> trackNetworkRequest(scope as ProducerScope<ConstraintsState>)
            21 -> trackConstraints()
            else -> awaitTimedOutTask()
        }
    }

    private suspend fun awaitTimedOutTask() {
        val deferred = first as Deferred<*>
        val registry = second as TaskRegistry
        val taskName = third as String
        val tag = registry.currentTag()
        try {
            deferred.await()
            Log.i("FOR_TESTER_FO", "[$tag] => Task [$taskName] finished in background.")
        } catch (e: Throwable) {
            // The task's own failure is only logged: nobody waits for it any more.
            Log.i("FOR_TESTER_FO", "[$tag] => Task [$taskName] failed in background: ${e.message}")
        } finally {
            registry.tasks.remove(taskName, deferred)
        }
    }

    /**
     * Sends the network request's state: met or lost as its callback reports, or not met (reason
     * 7, connectivity) when no callback came within the controller's delay.
     */
    private suspend fun trackNetworkRequest(producer: ProducerScope<ConstraintsState>) {
        val constraints = first as Constraints
        val controller = second as NetworkRequestConstraintController
        val request = requiredNetwork(constraints)
        if (request == null) {
            producer.channel.close()
            return
        }
        val timeout = producer.launch {
            delay(controller.timestamp)
            Logger.get().debug(ConstraintTrackingLauncher.TAG, "NetworkRequestConstraintController had no callback within ${controller.timestamp} ms, sending ConstraintsNotMet")
            producer.trySend(ConstraintsNotMet(7))
        }
        val callback = NetworkRequestConstraintCallback(timeout, producer)
        controller.connectivityManager.registerNetworkCallback(request, callback)
        producer.awaitClose { controller.connectivityManager.unregisterNetworkCallback(callback) }
    }

    /**
     * Combines the states of every controller (held by the tracker) that has a constraint on the
     * spec: the first unmet state wins, else met; each change goes to the listener.
     */
    private suspend fun trackConstraints() {
        val controllers = (first as MultiPurposeHolder).target as List<ConstraintController>
        val spec = second as WorkSpec
        val listener = third as ConstraintListener
        val flows = controllers.filter { it.hasConstraint(spec) }.map { it.track(spec.constraints) }
        combine(flows) { states -> states.firstOrNull { it != ConstraintsMet } ?: ConstraintsMet }
            .distinctUntilChanged()
            .collect { listener.onConstraintChanged(spec, it) }
    }
}
