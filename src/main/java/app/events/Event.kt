package app.events

/** Something sent through an [EventEmitter] to its collectors. */
interface Event
