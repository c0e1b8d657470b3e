package app.flowops

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A resume screen's lifecycle states, passed on only while the screen is resumed (in front of
 * the user again). [kind] comes from the call sites.
 */
class FlowTransform(
    private val upstream: Flow<Lifecycle.State>,
    private val kind: Int,
) : Flow<Lifecycle.State> {
    override suspend fun collect(collector: FlowCollector<Lifecycle.State>) {
        upstream.collect { state ->
            if (state.isAtLeast(Lifecycle.State.RESUMED)) collector.emit(state)
        }
    }
}
