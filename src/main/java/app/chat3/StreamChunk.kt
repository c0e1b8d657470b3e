/*
 * Stream event holding one piece of content text, compared by value.
 */
package app.chat3

internal data class StreamChunk(val content: String) : ChatStreamEvent {
}
