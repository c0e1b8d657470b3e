package events

import app.cache.text.TrackedEvent

/** Receives the kit's analytics events one at a time. */
fun interface EventSink {
    fun onEvent(event: TrackedEvent)
}
