/*
 * Holds the suspended state of BillingManager.ensureConnected, with resultState as the resume
 * point and result as the value passed back in.
 */
package ads.continuation;

import coroutines.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

import coroutines.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int resultState;
    public final BillingManager billingManager;
    public Object result;

    public ResultContinuation(BillingManager billingManager, ContinuationImpl completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the incoming result, then sets the top bit of resultState without touching its low
        // bits; 2 becomes 0x80000002.
        this.result = result;
        // flag the call as a resumption of the state machine
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters ensureConnected with this object; a suspended marker is returned unchanged,
        // and any other value is passed through ResultBox.box.
        result = this.billingManager.ensureConnected(this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ResultBox.box(result);
    }
}
