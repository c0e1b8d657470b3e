package base

/** Marker for an action a screen sends to its view model. */
interface UiAction
