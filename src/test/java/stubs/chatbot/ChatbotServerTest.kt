/*
 * Runs a fresh ChatbotServer around each test and checks one full chat round against it, through
 * the app's own API service and remote data source. The test first creates an assistant and then a
 * conversation over REST, since the conversation needs the assistant's id. It then streams a
 * message on that conversation and collects every event. Finally it reads the message history to
 * confirm that the server stored what it streamed.
 */
package stubs.chatbot

import chatbot.ChatbotRemoteDataSource
import com.google.gson.Gson
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.api.ChatbotApiService
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.CreateAssistantRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.CreateConversationRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.SendMessageRequest
import interceptor.HeaderInterceptor
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A message sent to the chatbot stand-in comes back as stream_start, chunks, stream_end. */
class ChatbotServerTest {
    private lateinit var server: ChatbotServer

    @Before
    fun start() {
        // Port 0 is passed and the address is read back through baseUrl(), so no fixed port is
        // assumed; the 1 ms chunk delay keeps the stream short.
        server = ChatbotServer(0, 1)
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun replyStreamsInAsStartChunksEnd() = runBlocking {
        val gson = Gson()
        // This one client serves both the REST calls and the stream, so both carry the
        // interceptor's headers.
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(ChatbotApiService::class.java)
        val assistant = api.createAssistant(CreateAssistantRequest("AI tutor", "Correct the user kindly.")).data
        val conversation = api.createConversation(CreateConversationRequest(assistant.id, "inhouse", "Practice")).data

        // toList suspends until the flow completes, so every event is collected before any check;
        // runBlocking holds the test until then.
        val events = ChatbotRemoteDataSource(client, gson, server.baseUrl())
            .streamMessage(conversation.id, SendMessageRequest("i dont like a apple"))
            .toList()

        assertEquals("stream_start", events.first().type)
        assertEquals(conversation.providerThreadId, events.first().data?.threadId)
        assertEquals("stream_end", events.last().type)
        val chunks = events.drop(1).dropLast(1)
        // More than one chunk shows the reply was split rather than sent whole.
        assertTrue(chunks.size > 1 && chunks.all { it.type == "stream_chunk" })
        val reply = events.last().data?.content.orEmpty()
        // Trimming the joined chunks keeps whitespace at the reply's ends from failing the
        // comparison with the final content.
        assertEquals(chunks.joinToString("") { it.data?.content.orEmpty() }.trim(), reply)
        // The reply is passed as the failure message, so a failed check shows its text.
        assertTrue(reply, reply.contains("\"I don't like an apple.\""))

        val history = api.getMessageHistory(conversation.id, 1, 20).data
        assertEquals(listOf("user", "assistant"), history.items.map { it.role })
        assertEquals(reply, history.items[1].content)
    }
}
