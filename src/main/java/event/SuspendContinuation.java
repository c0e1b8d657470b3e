/*
 * Holds the resume state for a suspending ListenerDispatcher.dispatch call; when resumed it stores
 * the result and calls dispatch again with itself.
 */
package event;

import continuation.Continuation2;

import geometry.Rect;

public final class SuspendContinuation extends Continuation2 {
    public Rect resultNode;
    public Object[] spilledLocals;
    public int label;
    public int savedIndex;
    public Object result;
    public int suspendFlags;
    public final ListenerDispatcher owner;

    public SuspendContinuation(ListenerDispatcher owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of suspendFlags before re-entering dispatch and leaves the lower bits
        // as they were.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
