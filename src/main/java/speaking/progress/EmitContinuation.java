/*
 * Suspension frame for ProgressMappingCollector.emit, keeping the resume result and the state
 * label between suspensions.
 */
package speaking.progress;

import kotlin.coroutines.Continuation;

import app.suspendable.Continuation2;

public final class EmitContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final ProgressMappingCollector owner;

    public EmitContinuation(ProgressMappingCollector progressMappingCollector, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = progressMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the label's sign bit flags a resumption, so emit continues from this frame's
        // saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
