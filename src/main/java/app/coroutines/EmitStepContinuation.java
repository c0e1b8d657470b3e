/*
 * Holds the result and label of a DispatchingCollector emit call; resuming stores the value and
 * calls owner.emit again with itself as the continuation.
 */
package app.coroutines;

import app.interstitial.DispatchingCollector;
import kotlin.coroutines.Continuation;
import coroutinebase.Continuation2;

public final class EmitStepContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final DispatchingCollector owner;

    public EmitStepContinuation(DispatchingCollector owner, Continuation<? super EmitStepContinuation> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, keeping the lower bits of label unchanged.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
