package events

/** An EventStore seen through the role a binding asks for. */
class EventStoreAdapter(@JvmField val store: EventStore)
