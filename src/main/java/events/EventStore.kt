package events

/** Where events wait to be sent. */
interface EventStore
