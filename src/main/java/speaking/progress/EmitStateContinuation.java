/*
 * Suspension frame for ProgressMappingCollector.emit that stores the resume result and the state
 * label between suspensions.
 */
package speaking.progress;

import kotlin.coroutines.Continuation;

import app.suspendable.Continuation2;

public final class EmitStateContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final ProgressMappingCollector owner;

    public EmitStateContinuation(ProgressMappingCollector progressMappingCollector, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = progressMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value and this frame, which carries the saved label and
        // result.
        return this.owner.emit(null, this);
    }
}
