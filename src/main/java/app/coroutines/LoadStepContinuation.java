/*
 * Carries the key, result and label for a StepOwner load call; resuming saves the value, sets the
 * sign bit of label and re-enters owner.load with itself.
 */
package app.coroutines;

import coroutinebase.Continuation2;

public final class LoadStepContinuation extends Continuation2 {
    public String key;
    public Object result;
    public final StepOwner owner;
    public int label;

    public LoadStepContinuation(StepOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.load(null, this);
    }
}
