package payload

/**
 * Recognized text; isFinal tells a final result from a partial one, languageTag is a BCP 47 tag.
 */
data class ResultPayload(
    val text: String,
    val isFinal: Boolean,
    val languageTag: String,
)
