package app.constraints

import app.feedback2.ActionSuspendLambda
import androidx.compose.runtime.snapshots.Snapshot
import app.util2.TaggedHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// Emits the first state that is not ConstraintsMet, or ConstraintsMet when every state is met
public suspend fun emitFirstDistinct(collector: FlowCollector<ConstraintsState>, vararg all: ConstraintsState) {
    // Argument order decides which unmet state wins. With no arguments, ConstraintsMet is emitted.
    val result: ConstraintsState = all.find({ obj ->
        obj != ConstraintsMet
    }) ?: ConstraintsMet
    collector.emit(result)
}

public suspend fun runAction(holder: TaggedHolder, action: ActionSuspendLambda) {
    // A null first snapshot is allowed and passed to the action as is.
    val firstSnapshot: Snapshot? = holder.first as Snapshot?
    action.invoke(firstSnapshot)
}

/**
 * The combine step of the constraint trackers (MergedFlow kind 0), built with a kind: kind 3 emits
 * the first unmet state of the latest states (emitFirstDistinct).
 */
class ConstraintsSuspendLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<ConstraintsState>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ConstraintsState>, states: Array<Any?>) = when (kind) {
        3 -> emitFirstDistinct(collector, *states.map { it as ConstraintsState }.toTypedArray())
        else -> throw IllegalStateException("ConstraintsSuspendLambda kind $kind has no body")
    }
}
