package webmessage

/**
 * The reply channel handed with a web message: a message posted on it goes back to the frame that
 * sent the first one.
 */
abstract class ReplyProxy {
    abstract fun postMessage(message: String)
}
