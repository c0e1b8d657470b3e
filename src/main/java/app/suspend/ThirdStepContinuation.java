/*
 * Resumption frame for StepRunner.thirdStep: it keeps the value it was resumed with and a label,
 * and each resume calls thirdStep again with itself as the continuation.
 */
package app.suspend;

import app.continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

public final class ThirdStepContinuation extends Continuation2 {

    public final StepRunner owner;
    public StepRunner owner1;
    public Object result;
    public int label;

    public ThirdStepContinuation(StepRunner owner2, Continuation2 completion) {
        super(completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // sign bit marks the continuation as resumed
        label |= 1 << 31;
        Object result = owner.thirdStep(this);
        // A suspension marker is returned as is; any other result goes through ResultBox.box
        // first.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : coroutines.ResultBox.box(result);
    }

}
