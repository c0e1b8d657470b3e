/*
 * Holds the state of a suspended SplashActivity2.loadWithTimeout call: the owner, the resume label
 * and the last result. Each resumption re-enters loadWithTimeout with this same object.
 */
package app.events.flush;

import coroutines.Continuation2;

public final class FlushContinuation extends Continuation2 {

    public final SplashActivity2 owner;

    public int label;

    public Object result;

    public FlushContinuation(final SplashActivity2 owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.loadWithTimeout(this);
    }

}
