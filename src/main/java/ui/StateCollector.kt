/*
 * Copies every value a flow emits into one MutableState, replacing the previous value. scope,
 * target and kind are kept but never read.
 */
package ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r1_2
import kotlinx.coroutines.flow.FlowCollector
import widget.SnapshotTarget

/** Stores each value of the target's snapshot flow in state. */
class StateCollector(
    @Suppress("unused") private val scope: r1_2,
    @Suppress("unused") private val target: SnapshotTarget,
    private val state: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * The unchecked cast lets any emitted value be stored, whatever the state's declared type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
