/*
 * Stores the result and label of a StepOwner save call; on resume it records the value, sets the
 * sign bit of label and re-enters owner.save with itself.
 */
package app.coroutines;

import coroutinebase.Continuation2;

public final class SaveStepContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final StepOwner owner;

    public SaveStepContinuation(StepOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.save(null, this);
    }
}
