package app.core

/** Marker for an event a screen's view model sends to the screen. */
interface ViewEvent
