/*
 * Passes each TrackedEvent to the EventSink receiver, exposed as a plain function.
 */
package app.cache.text

import events.EventSink

class SuspendInvoker(private val receiver: Any) : Function1<TrackedEvent, Unit> {
    override fun invoke(event: TrackedEvent) {
        (receiver as EventSink).onEvent(event)
    }
}
