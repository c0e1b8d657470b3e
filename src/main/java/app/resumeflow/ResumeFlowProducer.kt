package app.resumeflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a resume screen's state flow: emits the lifecycle states of [host] (a screen) as
 * they change, starting with the current one. [completion] and [kind] come from the call sites.
 */
class ResumeFlowProducer(
    private val host: Any,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Lifecycle.State>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Lifecycle.State>) {
        (host as LifecycleOwner).lifecycle.currentStateFlow.collect { collector.emit(it) }
    }
}
