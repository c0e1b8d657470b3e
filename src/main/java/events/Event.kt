package events

/** An event handed to the listeners of [ListenerHub]. */
typealias Event = ListenerEvent
