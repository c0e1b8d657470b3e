/*
 * Keeps the mutex, key, index, position and result of a StepOwner lock call between suspensions;
 * resuming stores the value and calls owner.lock with itself.
 */
package app.coroutines;

import coroutinebase.Continuation2;

public final class LockStepContinuation extends Continuation2 {
    public kotlinx.coroutines.sync.b_2 mutex;
    public String key;
    public int index;
    public int position;
    public Object result;
    public final StepOwner owner;
    public int state;

    public LockStepContinuation(StepOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is the sign bit alone, so the OR leaves the lower bits of state as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.lock(this);
    }
}
