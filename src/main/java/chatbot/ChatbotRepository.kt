/*
 * Turns chat actions into chatbot server requests and maps the replies into the app's chat models.
 * Model and instructions are read from the logic prefs on every request, so a changed flag applies
 * to the next call. assistantId supplies the one stored assistant.
 */
package chatbot

import apiconfig.ApiConfig
import app.chat3.ChatMessage
import app.chat3.ChatStreamEvent
import app.chat3.MessageRole
import app.interstitial.IndexedFlow
import app.remoteconfig.ChatInstructionsFlag
import app.remoteconfig.ChatModelFlag
import app.remoteconfig.RemoteConfigLogicPrefs
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.api.ChatbotApiService
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.CreateAssistantRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.CreateConversationRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.SendMessageRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.StopGenerationRequest
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Every chatbot server call of the chat: conversations are made under one assistant (created on
 * first use and kept in ApiConfig) with the remote-config model and instructions.
 */
class ChatbotRepository(
    private val service: ChatbotApiService,
    private val remoteDataSource: ChatbotRemoteDataSource,
    private val apiConfig: ApiConfig,
    private val logicPrefs: RemoteConfigLogicPrefs,
) {
    /** Creates the server conversation and returns its id. */
    suspend fun createConversation(title: String): String {
        // assistantId may itself call the server before the conversation is created.
        val request = CreateConversationRequest(
            assistantId = assistantId(),
            model = model(),
            title = title,
            instructions = instructions(),
        )
        return service.createConversation(request).data.id
    }

    /** The conversation's messages, oldest first, read page by page. */
    suspend fun getMessages(conversationId: String): List<ChatMessage> {
        val messages = ArrayList<ChatMessage>()
        // Pages start at 1. For example, a total of 120 with pages of 50 fills 50, then 100, then
        // 120, and stops after three requests.
        var page = 1
        while (true) {
            val data = service.getMessageHistory(conversationId, page, PAGE_SIZE).data
            // Any role other than "user", in any letter case, becomes Ai. A missing or unparseable
            // createdAt gives timestamp 0.
            data.items.mapTo(messages) { dto ->
                ChatMessage(
                    id = dto.id,
                    role = if (dto.role.equals("user", ignoreCase = true)) MessageRole.User else MessageRole.Ai,
                    content = dto.content,
                    timestamp = dto.createdAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L,
                )
            }
            // An empty page also ends the loop, so a total larger than the items the server
            // returns can't keep it paging forever.
            if (data.items.isEmpty() || messages.size >= data.total) return messages
            page++
        }
    }

    /** Sends the user's text; the reply comes back as StreamStart, StreamChunk..., StreamEnd or StreamError. */
    @Suppress("UNCHECKED_CAST")
    fun streamMessage(conversationId: String, content: String): Flow<ChatStreamEvent> =
        IndexedFlow(remoteDataSource.streamMessage(conversationId, SendMessageRequest(content, model())), 17)
            as Flow<ChatStreamEvent>

    suspend fun stopGeneration(conversationId: String, threadId: String, runId: String) {
        service.stopGeneration(conversationId, StopGenerationRequest(threadId, runId))
    }

    private suspend fun assistantId(): String {
        // first() reads the stored value once; a blank value means no assistant is saved yet.
        val saved = apiConfig.assistantId.first()
        if (saved.isNotBlank()) return saved
        val created = service.createAssistant(CreateAssistantRequest(name = ASSISTANT_NAME, instructions = instructions())).data
        // Stored before returning, so the next conversation reuses this assistant.
        apiConfig.setAssistantId(created.id)
        return created.id
    }

    /**
     * A flag with no value gives an empty string, which is sent as it is.
     */
    private fun model(): String = logicPrefs.getStringPref(ChatModelFlag.instance).orEmpty()

    private fun instructions(): String = logicPrefs.getStringPref(ChatInstructionsFlag.instance).orEmpty()

    private companion object {
        // PAGE_SIZE is the fixed page size of getMessages, and ASSISTANT_NAME names each assistant
        // this class creates.
        const val PAGE_SIZE = 50
        const val ASSISTANT_NAME = "AI tutor"
    }
}
