/*
 * Suspension frame for DispatchingCollector.emit. It holds the collector, the label of the
 * suspension point and the value it resumes with. On resume it re-enters emit with itself, so the
 * state machine continues.
 */
package app.vocab;

import app.interstitial.DispatchingCollector;

import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final DispatchingCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
