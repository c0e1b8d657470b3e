/*
 * Suspension record for a collector's emit call. It keeps the value it was resumed with and a
 * state label. On resume it passes itself back to the collector so emit carries on from where it
 * stopped.
 */
package app.feedback2;

import kotlin.coroutines.Continuation;
import app.coroutine.impl.Continuation2;
import app.interstitial.DispatchingCollector;

public final class FeedbackFlowContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final DispatchingCollector collector;

    public FeedbackFlowContinuation(DispatchingCollector dispatchingCollector, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.collector = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Marks the continuation as resumed and re-enters emit
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
