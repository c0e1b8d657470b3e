package app.vocab2

/** Reloads the topics and the saved words. */
object Refresh : Renderer

/** Enters search, or leaves it and clears the query. */
object ToggleSearch : Renderer

/** Leaves search and clears the query. */
object ClearSearch : Renderer
