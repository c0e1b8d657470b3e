/*
 * Continuation for DispatchingCollector.emit. On resume it sets label's top bit and calls emit
 * again with a null value and this object. Unlike the ad continuations, it returns emit's result
 * without boxing it.
 */
package app.feedback;

import app.interstitial.DispatchingCollector;

public final class CollectContinuation extends yp.c_2 {
    public Object result;
    public int label;
    public final DispatchingCollector collector;

    public CollectContinuation(DispatchingCollector dispatchingcollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        collector = dispatchingcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
