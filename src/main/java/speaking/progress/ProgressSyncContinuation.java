/*
 * Suspension frame for NorleVioRepository.loadLevels. key, mutex and index hold locals across
 * suspension points, together with the result and stage.
 */
package speaking.progress;

import app.suspendable.Continuation2;

public final class ProgressSyncContinuation extends Continuation2 {
    public String key;
    public kotlinx.coroutines.sync.b_2 mutex;
    public int index;
    public Object result;
    public int stage;
    public final NorleVioRepository owner;

    public ProgressSyncContinuation(NorleVioRepository norleVioRepository, Continuation2 coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = norleVioRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumption so that loadLevels continues from the stored stage instead of
        // starting fresh.
        this.stage |= Integer.MIN_VALUE;
        return this.owner.loadLevels(this);
    }
}
