/*
 * Holds the suspended state of BillingManager.connectWithTimeout. Here resultState plays the part
 * of the label and result holds the value passed back in; engine and mutex are extra slots carried
 * across suspension.
 */
package ads.continuation;

import coroutines.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

import coroutines.ContinuationImpl;

public final class LockContinuation extends ContinuationImpl {
    public BillingManager engine;
    public final BillingManager billingManager;
    public kotlinx.coroutines.sync.b_2 mutex;
    public Object result;
    public int resultState;

    public LockContinuation(BillingManager billingManager, ContinuationImpl completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the incoming result, then sets the top bit of resultState while keeping its low
        // bits, so 1 becomes 0x80000001.
        this.result = result;
        // flag the call as a resumption of the state machine
        this.resultState |= Integer.MIN_VALUE;
        // Calls connectWithTimeout again with this object; COROUTINE_SUSPENDED is returned
        // unchanged, and any other value goes through ResultBox.box.
        result = this.billingManager.connectWithTimeout(this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ResultBox.box(result);
    }
}
