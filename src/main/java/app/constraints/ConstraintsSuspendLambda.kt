package app.constraints

import app.feedback2.ActionSuspendLambda
import app.state.Snapshot
import app.util2.TaggedHolder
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
    val firstSnapshot: Snapshot? = holder.firstSnapshot as Snapshot?
    action.invoke(firstSnapshot)
}
