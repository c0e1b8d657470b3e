/*
 * Flow wrapper that, when collected, wraps the downstream collector in a DispatchingCollector and
 * collects the upstream flow into it. The collector's kind is derived from this flow's index.
 * Every collect call builds a fresh wrapper, so separate collections of the same IndexedFlow hold
 * separate collector objects. The upstream drives emission; this class only chooses the kind and
 * translates the upstream result into the suspend-function return convention.
 */
package app.interstitial;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow implements Flow {

    /**
     * Fixed at construction and read only in collect. Indices 0 to 10 equal the collector kind,
     * and higher ones map to shifted kinds as the switch shows.
     */
    public final int index;

    /**
     * The flow actually collected; the downstream collector is reachable from it only through the
     * DispatchingCollector wrapper.
     */
    public final Flow upstream;

    public IndexedFlow(Flow upstream, int i) {
        this.index = i;
        // Stored as given and not checked, so a null upstream fails only when collect is called.
        this.upstream = upstream;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector collector, Continuation coroutineContinuation) {
        // Index-to-kind mapping: 0 to 10 keep their value, 11 to 16 add one, 17 to 19 add two, and
        // everything else becomes 22, negatives included. So kinds 11 and 18 are never produced
        // here.
        switch (this.index) {
            case 0:
                // Indices 0 through 10 follow this same pattern with the kind equal to the index,
                // e.g. index 7 builds DispatchingCollector(collector, 7).
                DispatchingCollector flowCollector = new DispatchingCollector(collector, 0);
                // The caller's continuation is passed straight through, so an upstream suspension
                // resumes the caller directly with no state machine of its own in between.
                Object object = this.upstream.collect(flowCollector, coroutineContinuation);
                // Comparing by identity with the marker is how a suspend function tells a
                // suspension apart from a completed call.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            case 1:
                DispatchingCollector flowCollector2 = new DispatchingCollector(collector, 1);
                Object object2 = this.upstream.collect(flowCollector2, coroutineContinuation);
                return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
            case 2:
                DispatchingCollector flowCollector3 = new DispatchingCollector(collector, 2);
                Object object3 = this.upstream.collect(flowCollector3, coroutineContinuation);
                return object3 == CoroutineSingletons.COROUTINE_SUSPENDED ? object3 : Unit.INSTANCE;
            case 3:
                DispatchingCollector flowCollector4 = new DispatchingCollector(collector, 3);
                Object object4 = this.upstream.collect(flowCollector4, coroutineContinuation);
                return object4 == CoroutineSingletons.COROUTINE_SUSPENDED ? object4 : Unit.INSTANCE;
            case 4:
                DispatchingCollector flowCollector5 = new DispatchingCollector(collector, 4);
                Object object5 = this.upstream.collect(flowCollector5, coroutineContinuation);
                return object5 == CoroutineSingletons.COROUTINE_SUSPENDED ? object5 : Unit.INSTANCE;
            case 5:
                DispatchingCollector flowCollector6 = new DispatchingCollector(collector, 5);
                Object object6 = this.upstream.collect(flowCollector6, coroutineContinuation);
                return object6 == CoroutineSingletons.COROUTINE_SUSPENDED ? object6 : Unit.INSTANCE;
            case 6:
                DispatchingCollector flowCollector7 = new DispatchingCollector(collector, 6);
                Object object7 = this.upstream.collect(flowCollector7, coroutineContinuation);
                return object7 == CoroutineSingletons.COROUTINE_SUSPENDED ? object7 : Unit.INSTANCE;
            case 7:
                DispatchingCollector flowCollector8 = new DispatchingCollector(collector, 7);
                Object object8 = this.upstream.collect(flowCollector8, coroutineContinuation);
                return object8 == CoroutineSingletons.COROUTINE_SUSPENDED ? object8 : Unit.INSTANCE;
            case 8:
                DispatchingCollector flowCollector9 = new DispatchingCollector(collector, 8);
                Object object9 = this.upstream.collect(flowCollector9, coroutineContinuation);
                return object9 == CoroutineSingletons.COROUTINE_SUSPENDED ? object9 : Unit.INSTANCE;
            case 9:
                DispatchingCollector flowCollector10 = new DispatchingCollector(collector, 9);
                Object object10 = this.upstream.collect(flowCollector10, coroutineContinuation);
                return object10 == CoroutineSingletons.COROUTINE_SUSPENDED ? object10 : Unit.INSTANCE;
            case 10:
                DispatchingCollector flowCollector11 = new DispatchingCollector(collector, 10);
                Object object11 = this.upstream.collect(flowCollector11, coroutineContinuation);
                return object11 == CoroutineSingletons.COROUTINE_SUSPENDED ? object11 : Unit.INSTANCE;
            case 11:
                // From here the kind is one higher than the index: index 11 gives 12 and index 16
                // gives 17.
                DispatchingCollector flowCollector12 = new DispatchingCollector(collector, 12);
                Object object12 = this.upstream.collect(flowCollector12, coroutineContinuation);
                return object12 == CoroutineSingletons.COROUTINE_SUSPENDED ? object12 : Unit.INSTANCE;
            case 12:
                DispatchingCollector flowCollector13 = new DispatchingCollector(collector, 13);
                Object object13 = this.upstream.collect(flowCollector13, coroutineContinuation);
                return object13 == CoroutineSingletons.COROUTINE_SUSPENDED ? object13 : Unit.INSTANCE;
            case 13:
                DispatchingCollector flowCollector14 = new DispatchingCollector(collector, 14);
                Object object14 = this.upstream.collect(flowCollector14, coroutineContinuation);
                return object14 == CoroutineSingletons.COROUTINE_SUSPENDED ? object14 : Unit.INSTANCE;
            case 14:
                DispatchingCollector flowCollector15 = new DispatchingCollector(collector, 15);
                Object object15 = this.upstream.collect(flowCollector15, coroutineContinuation);
                return object15 == CoroutineSingletons.COROUTINE_SUSPENDED ? object15 : Unit.INSTANCE;
            case 15:
                DispatchingCollector flowCollector16 = new DispatchingCollector(collector, 16);
                Object object16 = this.upstream.collect(flowCollector16, coroutineContinuation);
                return object16 == CoroutineSingletons.COROUTINE_SUSPENDED ? object16 : Unit.INSTANCE;
            case 16:
                DispatchingCollector flowCollector17 = new DispatchingCollector(collector, 17);
                Object object17 = this.upstream.collect(flowCollector17, coroutineContinuation);
                return object17 == CoroutineSingletons.COROUTINE_SUSPENDED ? object17 : Unit.INSTANCE;
            case 17:
                // From index 17 the offset grows to two: 17 gives 19, 18 gives 20 and 19 gives 21.
                DispatchingCollector flowCollector18 = new DispatchingCollector(collector, 19);
                Object object18 = this.upstream.collect(flowCollector18, coroutineContinuation);
                return object18 == CoroutineSingletons.COROUTINE_SUSPENDED ? object18 : Unit.INSTANCE;
            case 18:
                DispatchingCollector flowCollector19 = new DispatchingCollector(collector, 20);
                Object object19 = this.upstream.collect(flowCollector19, coroutineContinuation);
                return object19 == CoroutineSingletons.COROUTINE_SUSPENDED ? object19 : Unit.INSTANCE;
            case 19:
                DispatchingCollector flowCollector20 = new DispatchingCollector(collector, 21);
                Object object20 = this.upstream.collect(flowCollector20, coroutineContinuation);
                return object20 == CoroutineSingletons.COROUTINE_SUSPENDED ? object20 : Unit.INSTANCE;
            default:
                // Index 20 or above, or any negative index, falls here and uses kind 22, e.g.
                // index 25 and index -3 both collect through kind 22.
                DispatchingCollector flowCollector21 = new DispatchingCollector(collector, 22);
                Object object21 = this.upstream.collect(flowCollector21, coroutineContinuation);
                // Same return translation as every other branch; only the kind passed to the
                // wrapper differs between cases.
                return object21 == CoroutineSingletons.COROUTINE_SUSPENDED ? object21 : Unit.INSTANCE;
        }
    }
}
