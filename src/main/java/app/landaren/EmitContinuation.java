/*
 * Resumes DispatchingCollector.emit after it suspends. It stores the resumed result, sets the
 * label's high bit, and calls emit again with a null value and itself.
 */
package app.landaren;

import kotlin.coroutines.Continuation;
import app.continuation.impl.Continuation2;
import app.interstitial.DispatchingCollector;

public final class EmitContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final DispatchingCollector collector;

    public EmitContinuation(DispatchingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including a suspension marker, goes back unboxed.
        return this.collector.emit(null, this);
    }
}
