package start

import org.junit.rules.ExternalResource
import stubs.chatbot.ChatbotServer

/** Runs the chatbot server stand-in around a test, with the app's base URL pointed at it. */
class ChatbotServerRule : ExternalResource() {
    private val server = ChatbotServer(0, 1)

    override fun before() {
        server.start()
        System.setProperty("chatbot.baseUrl", server.baseUrl())
    }

    override fun after() = server.stop()
}
