/*
 * Holds the suspended state of BillingManager.connectIfNeeded, with label as the resume point and
 * value as the result passed back in.
 */
package ads.continuation;

import coroutines.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

import coroutines.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public int label;
    public final BillingManager billingManager;
    public Object value;

    public DelayContinuation(BillingManager billingManager, ContinuationImpl completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the result, then ORs Integer.MIN_VALUE into label, so a resume point of 1 reads
        // 0x80000001.
        this.value = object;
        // flag the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // Calls connectIfNeeded again with this object; COROUTINE_SUSPENDED passes straight up,
        // and any other value is passed through ResultBox.box.
        object = this.billingManager.connectIfNeeded(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box(object);
    }
}
