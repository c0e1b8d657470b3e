/*
 * Suspension frame for NorleVioRepository.loadAllTests, holding the resume result and the stage
 * counter across suspensions.
 */
package speaking.progress;

import app.suspendable.Continuation2;

public final class ProgressClearContinuation extends Continuation2 {
    public Object result;
    public int stage;
    public final NorleVioRepository owner;

    public ProgressClearContinuation(NorleVioRepository norleVioRepository, Continuation2 coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = norleVioRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so loadAllTests picks up at the saved stage.
        this.stage |= Integer.MIN_VALUE;
        return this.owner.loadAllTests(this);
    }
}
