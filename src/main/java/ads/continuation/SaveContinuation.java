/*
 * Holds the suspended state of BillingRepository.queryAllPurchases, with label as the resume
 * point, value as the result passed back in, and result as an extra slot.
 */
package ads.continuation;

import coroutines.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

import coroutines.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public final BillingRepository repository;
    public Object result;
    public Object value;

    public SaveContinuation(BillingRepository billingRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the result first, then ORs Integer.MIN_VALUE into label, keeping its low bits; 1
        // becomes 0x80000001.
        this.value = object;
        // flag the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // Calls queryAllPurchases again with this object; COROUTINE_SUSPENDED passes straight up,
        // and any other value goes through ResultBox.box.
        object = this.repository.queryAllPurchases(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box(object);
    }
}
