package start

import org.junit.rules.ExternalResource
import stubs.chatbot.ChatbotServer

/** Runs the chatbot server stand-in around a test, with the app's base URL pointed at it. */
class ChatbotServerRule(private val chunkDelayMillis: Long = 1) : ExternalResource() {
    private var server = ChatbotServer(0, chunkDelayMillis)

    override fun before() {
        server.start()
        System.setProperty("chatbot.baseUrl", server.baseUrl())
    }

    override fun after() = server.stop()

    /** The server is down while [whileDown] runs, then up again at the same address. */
    fun down(whileDown: () -> Unit) {
        val port = server.port()
        server.stop()
        try {
            whileDown()
        } finally {
            server = ChatbotServer(port, chunkDelayMillis).also { it.start() }
        }
    }
}
