/*
 * Resumption frame for StepRunner.secondStep: it keeps the value it was resumed with and a label,
 * and each resume calls secondStep again with itself as the continuation.
 */
package app.suspend;

import app.continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

public final class SecondStepContinuation extends Continuation2 {

    public Object result;
    public int label;

    public final StepRunner owner;

    public SecondStepContinuation(StepRunner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // sign bit marks the continuation as resumed
        label |= 1 << 31;
        Object result = owner.secondStep(this);
        // A suspension marker is returned as is; any other result goes through ResultBox.box
        // first.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : coroutines.ResultBox.box(result);
    }

}
