package events

/** An event handed to the listeners of [ListenerHub]. */
abstract class ListenerEvent
