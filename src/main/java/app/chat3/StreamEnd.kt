/*
 * Stream event holding content text, compared by value like other data classes.
 */
package app.chat3

internal data class StreamEnd(val content: String) : ChatStreamEvent {
}
