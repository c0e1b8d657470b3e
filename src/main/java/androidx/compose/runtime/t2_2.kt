package androidx.compose.runtime

import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow into a state, as collectAsState does; both kinds store each value. */
class t2_2(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
