package reminders

/**
 * A fetch outcome that carries only the reason it was skipped.
 */
internal data class Skipped(val reason: String) : FetchResult
