/*
 * Holds the suspended state of BillingRepository.querySubscriptions, with label as the resume
 * point and value as the result passed back in.
 */
package ads.continuation;

import coroutines.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

import coroutines.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public int label;
    public final BillingRepository repository;
    public Object value;

    public CloseContinuation(BillingRepository billingRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Saves the result, then sets the top bit of label, keeping the low bits; label 2 becomes
        // 0x80000002.
        this.value = object;
        // flag the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters querySubscriptions with this object; a suspended marker is returned unchanged,
        // and any other value goes through ResultBox.box.
        object = this.repository.querySubscriptions(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box(object);
    }
}
