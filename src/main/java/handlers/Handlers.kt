package handlers

import events.Event
import events.ListenerHub

/** Hands events to the listeners of ListenerHub. */
object Handlers {
    /** Calls every listener with [event], in the order they were added, while holding the hub's lock. */
    @JvmStatic
    fun handle(event: Event) {
        synchronized(ListenerHub.lock) {
            val listeners = ListenerHub.listeners
            for (index in 0 until listeners.size) {
                listeners[index].invoke(event)
            }
        }
    }
}
