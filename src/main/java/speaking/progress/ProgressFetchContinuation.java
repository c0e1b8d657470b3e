/*
 * Suspension frame for NorleVioRepository.findById. key keeps a value alive across the suspension
 * point, alongside the result and label.
 */
package speaking.progress;

import app.suspendable.Continuation2;

public final class ProgressFetchContinuation extends Continuation2 {
    public String key;
    public Object result;
    public int label;
    public final NorleVioRepository owner;

    public ProgressFetchContinuation(NorleVioRepository norleVioRepository, Continuation2 coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = norleVioRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters findById with a null argument and with the sign bit of label set, marking a
        // resumption.
        return this.owner.findById(null, this);
    }
}
