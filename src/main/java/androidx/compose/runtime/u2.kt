package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The body of a snapshot flow: emits read's value now and again each time the state it reads changes. */
class u2(@Suppress("unused") private val completion: Continuation<*>?, private val read: () -> Any?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        snapshotFlow(read).collect(collector)
    }
}
