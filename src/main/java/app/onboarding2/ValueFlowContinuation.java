/*
 * Suspension record used by a collector's emit call. It holds the result it was resumed with and
 * its state label. On resume it hands itself back to emit so collection carries on where it
 * paused.
 */
package app.onboarding2;

import kotlin.coroutines.Continuation;
import app.coroutine.impl.Continuation2;
import app.interstitial.DispatchingCollector;

public final class ValueFlowContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final DispatchingCollector collector;

    public ValueFlowContinuation(DispatchingCollector dispatchingCollector, Continuation coroutineContinuation) {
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
