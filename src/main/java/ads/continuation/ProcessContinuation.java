/*
 * Holds the suspended state of BillingRepository.checkConnected, with label as the resume point
 * and value as the result passed back in.
 */
package ads.continuation;

import coroutines.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public final BillingRepository repository;
    public Object value;

    public ProcessContinuation(BillingRepository billingRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // flag the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // Returns whatever checkConnected gives without a ResultBox step, so a suspended marker
        // and a finished value both go straight up unchanged.
        return this.repository.checkConnected(this);
    }
}
