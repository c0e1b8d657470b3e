/*
 * Stream event holding an error message, printed as Error(message=...).
 */
package app.chat3

internal data class StreamError(val message: String) : ChatStreamEvent {
    override fun toString(): String = "Error(message=$message)"
}
