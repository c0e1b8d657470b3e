/*
 * Flow whose collect behaviour is chosen by kind. Kind 0 treats sources as a Flow array and
 * combines them through CombineKt.combineInternal. Any other kind treats sources as a QueryFlow
 * and forwards its items through a DispatchingCollector. Both paths return a suspension marker
 * unchanged, and otherwise Unit.
 */
package app.constraints;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch.SwitchLambda;
import app.interstitial.DispatchingCollector;
import query.QueryFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class MergedFlow implements Flow {
    public final int kind;
    public final Object sources;

    public MergedFlow(Object sources, int kind) {
        this.kind = kind;
        this.sources = sources;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Kind 0 must be constructed with a Flow array, or this cast fails.
                Flow[] sources = (Flow[]) this.sources;
                // combineInternal gets a SwitchLambda over the same array as its array factory and
                // a ConstraintsSuspendLambda as the transform applied to each set of latest
                // values.
                Object result = CombineKt.combineInternal(collector, (Flow[]) sources, (Function0) new SwitchLambda(sources, 25), (Function3) new ConstraintsSuspendLambda(3, null), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                QueryFlow source = (QueryFlow) this.sources;
                // The downstream collector is wrapped in variant 11 of DispatchingCollector before
                // the source is collected.
                Object result = source.collect(new DispatchingCollector(collector, 11), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
