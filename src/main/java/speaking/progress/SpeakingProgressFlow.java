/*
 * A Flow that wraps an upstream query flow and, when collected, forwards each upstream value
 * through a ProgressMappingCollector bound to the store. classId chooses the collector mode: 0
 * uses mode 0 and anything else uses mode 1. The store builds its flow with 1.
 */
package speaking.progress;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import query.QueryFlow;

public final class SpeakingProgressFlow implements Flow {

    public final int classId;

    public final QueryFlow upstream;

    public final SpeakingProgressStore owner;

    public SpeakingProgressFlow(QueryFlow upstream, SpeakingProgressStore speakingProgressStore, int classId) {
        this.classId = classId;
        this.upstream = upstream;
        this.owner = speakingProgressStore;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each upstream value is mapped through a ProgressMappingCollector in the selected mode.
        switch (this.classId) {
            case 0: {
                ProgressMappingCollector mappingCollector = new ProgressMappingCollector(collector, this.owner, 0);
                Object result = this.upstream.collect(mappingCollector, continuation);
                // If upstream collection finished without suspending, Unit is returned. Otherwise
                // the suspension marker is passed up so that the caller suspends too.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                ProgressMappingCollector mappingCollector = new ProgressMappingCollector(collector, this.owner, 1);
                Object result = this.upstream.collect(mappingCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
