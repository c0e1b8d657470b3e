/*
 * Holds the suspended state of BillingManager.reconnect, with label as the resume point and value
 * as the result passed back in.
 */
package ads.continuation;

import coroutines.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

import coroutines.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public final BillingManager billingManager;
    public Object value;

    public StepContinuation(BillingManager billingManager, ContinuationImpl completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Saves the result, then sets the top bit of label while keeping the resume point, so 3
        // becomes 0x80000003.
        this.value = object;
        // flag the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters reconnect with this object; a suspended marker is returned as is, and a
        // finished value goes through ResultBox.box.
        object = this.billingManager.reconnect(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box(object);
    }
}
