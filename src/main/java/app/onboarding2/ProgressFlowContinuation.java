/*
 * Suspension record for a collector's emit call. It stores the resumed value and a state label. On
 * resume it re-enters emit with itself so the collector can continue from its saved point.
 */
package app.onboarding2;

import kotlin.coroutines.Continuation;
import app.coroutine.impl.Continuation2;
import app.interstitial.DispatchingCollector;

public final class ProgressFlowContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final DispatchingCollector collector;

    public ProgressFlowContinuation(DispatchingCollector dispatchingCollector, Continuation coroutineContinuation) {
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
