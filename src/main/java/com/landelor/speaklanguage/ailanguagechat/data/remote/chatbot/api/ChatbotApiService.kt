/*
 * Declares the chatbot backend's HTTP endpoints for assistants, conversations and their messages,
 * upload URLs and the AI model list, each a suspend function that must be called from a coroutine.
 * Retrofit resolves every relative path against the base URL it was built with. Assistants and
 * conversations page by offset (skip=20, take=10 asks for items 21 to 30), message history by page
 * and limit. A null search or assistantId is left out of the query string. Data comes wrapped in
 * ApiResponse, and list results come additionally wrapped in PaginatedData.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.api

import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.ApiResponse
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.AssistantDto
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.ConversationDto
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.CreateAssistantRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.CreateConversationRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.GenerateUploadUrlRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.MessageDto
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.PaginatedData
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.StopGenerationRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.UploadUrlDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the chatbot API.
 */
interface ChatbotApiService {

    // ─── Assistants ───
    @GET("api/assistants")
    suspend fun listAssistants(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("search") search: String?
    ): ApiResponse<PaginatedData<AssistantDto>>

    /**
     * Retrofit puts id into the path URL-encoded, so an id containing a slash stays a single
     * segment.
     */
    @GET("api/assistants/{id}")
    suspend fun getAssistant(@Path("id") id: String): ApiResponse<AssistantDto>

    @POST("api/assistants")
    suspend fun createAssistant(@Body body: CreateAssistantRequest): ApiResponse<AssistantDto>

    /**
     * The map becomes the JSON body, so only the keys the caller puts in it are sent with the
     * PATCH; updateConversation takes the same shape.
     */
    @PATCH("api/assistants/{id}")
    suspend fun updateAssistant(
        @Path("id") id: String,
        @Body body: Map<String, Any?>
    ): ApiResponse<AssistantDto>

    /**
     * With no return type, a 2xx response completes normally, while a non-2xx status makes the
     * suspend call throw HttpException.
     */
    @DELETE("api/assistants/{id}")
    suspend fun deleteAssistant(@Path("id") id: String)

    // ─── Conversations ───
    @GET("api/conversations")
    suspend fun listConversations(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("search") search: String?,
        @Query("assistantId") assistantId: String?
    ): ApiResponse<PaginatedData<ConversationDto>>

    @GET("api/conversations/{id}")
    suspend fun getConversation(@Path("id") id: String): ApiResponse<ConversationDto>

    @POST("api/conversations")
    suspend fun createConversation(@Body body: CreateConversationRequest): ApiResponse<ConversationDto>

    @PATCH("api/conversations/{id}")
    suspend fun updateConversation(
        @Path("id") id: String,
        @Body body: Map<String, Any?>
    ): ApiResponse<ConversationDto>

    @DELETE("api/conversations/{id}")
    suspend fun deleteConversation(@Path("id") id: String)

    /**
     * Scoped to one conversation by path, with the stop details in the StopGenerationRequest body;
     * like the deletes it returns nothing, so failure shows only as an exception.
     */
    @POST("api/conversations/{conversationId}/stop")
    suspend fun stopGeneration(
        @Path("conversationId") conversationId: String,
        @Body body: StopGenerationRequest
    )

    // ─── Messages ───
    @GET("api/conversations/{conversationId}/messages")
    suspend fun getMessageHistory(
        @Path("conversationId") conversationId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<PaginatedData<MessageDto>>

    /**
     * Both ids are path segments, so a message is addressed within its own conversation.
     */
    @DELETE("api/conversations/{conversationId}/messages/{messageId}")
    suspend fun deleteMessage(
        @Path("conversationId") conversationId: String,
        @Path("messageId") messageId: String
    )

    // ─── Upload ───
    @POST("api/upload/generate-url")
    suspend fun generateUploadUrl(@Body body: GenerateUploadUrlRequest): ApiResponse<UploadUrlDto>

    // ─── AI Provider ───
    @GET("api/ai-provider/models")
    suspend fun getModels(): ApiResponse<List<String>>
}
