/*
 * Stream event carrying a thread id and run id, compared by both.
 */
package app.chat3

internal data class StreamStart(val threadId: String, val runId: String) : ChatStreamEvent {
}
