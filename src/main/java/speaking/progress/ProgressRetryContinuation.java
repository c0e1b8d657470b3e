/*
 * Suspension frame for NorleVioRepository.syncVersion, keeping tick, the resume result and the
 * stage across suspensions.
 */
package speaking.progress;

import app.suspendable.Continuation2;

public final class ProgressRetryContinuation extends Continuation2 {
    public int tick;
    public Object result;
    public int stage;
    public final NorleVioRepository owner;

    public ProgressRetryContinuation(NorleVioRepository norleVioRepository, Continuation2 coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = norleVioRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stage |= Integer.MIN_VALUE;
        // Resumes syncVersion with 0 as its first argument and this frame, whose stage sign bit
        // now marks a resumption.
        return this.owner.syncVersion(0, this);
    }
}
