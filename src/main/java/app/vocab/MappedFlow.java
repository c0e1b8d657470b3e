/*
 * Wraps a source flow and, on collect, places a DispatchingCollector between it and the downstream
 * collector, with variant choosing which kind. Variant 0 binds the collector to a
 * SavedWordsObserver over a QueryFlow source; any other variant uses the collector's case 22. In
 * both branches a suspended collection returns COROUTINE_SUSPENDED so the caller suspends,
 * otherwise Unit.
 */
package app.vocab;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.interstitial.DispatchingCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import query.QueryFlow;

public final class MappedFlow implements Flow {
    /**
     * For variant 0, source must be a QueryFlow and $this_collector a SavedWordsObserver, or
     * collect throws ClassCastException.
     */
    public final int variant;
    public final Object $this_collector;
    public final Flow source;

    public MappedFlow(Flow flow, Object obj, int i) {
        this.variant = i;
        this.source = flow;
        this.$this_collector = obj;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object objCollect = ((QueryFlow) this.source).collect(new DispatchingCollector(collector, (SavedWordsObserver) this.$this_collector), continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                // The onboarding pages' state mapped to its current page (DispatchingCollector's
                // currentPage case, as IndexedFlow uses it).
                DispatchingCollector multiCollector = new DispatchingCollector(collector, 22);
                Object objCollect2 = this.source.collect(multiCollector, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
