/*
 * Broadcasts events to any current collectors, with no replay and 16 buffered slots. Because the
 * oldest event is dropped on overflow, emit never suspends and tryEmit always succeeds.
 */
package app.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class EventEmitter {
    val events: MutableSharedFlow<Event> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    suspend fun emitEvent(event: Event) {
        events.emit(event)
    }

    fun tryEmitEvent(event: Event) {
        events.tryEmit(event)
    }
}
