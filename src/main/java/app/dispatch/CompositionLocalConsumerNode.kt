package app.dispatch

/** A node that reads composition locals where it sits in the composition. */
interface CompositionLocalConsumerNode
