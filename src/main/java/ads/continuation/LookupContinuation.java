/*
 * Holds the suspended state of BillingRepository.queryPurchasesByType. owner is the repository the
 * call runs on, while repository and purchaseType are slots kept across suspension.
 */
package ads.continuation;

import coroutines.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

import coroutines.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public int label;
    public final BillingRepository owner;
    public String purchaseType;
    public BillingRepository repository;
    public Object value;

    public LookupContinuation(BillingRepository billingRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Saves the result, then sets the top bit of label, keeping the resume point; 2 becomes
        // 0x80000002.
        this.value = object;
        // flag the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters queryPurchasesByType with a null type and this object; a suspended marker goes
        // straight up, and any other value goes through ResultBox.box.
        object = this.owner.queryPurchasesByType(null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box(object);
    }
}
