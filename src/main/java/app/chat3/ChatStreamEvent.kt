package app.chat3

/** One event of a streamed AI reply: StreamStart, StreamChunk, StreamEnd or StreamError. */
sealed interface ChatStreamEvent
