/*
 * Each collection of the returned Flow opens one POST and turns the event-stream body into
 * SseEventDto values as lines arrive. The blocking OkHttp call runs on the IO dispatcher through
 * flowOn, and completion of the collector's Job cancels the call.
 */
package chatbot

import com.google.gson.Gson
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.SendMessageRequest
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.SseEventDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Sends a message to the chatbot server and reads the reply as server-sent events, one
 * SseEventDto per "data:" line, outside Retrofit (which can't stream). Cancelling the collector
 * closes the connection.
 */
class ChatbotRemoteDataSource(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
    private val baseUrl: String,
) {
    fun streamMessage(conversationId: String, request: SendMessageRequest): Flow<SseEventDto> = flow {
        // Trailing slashes are trimmed from the base first, so a base ending in "/" still gives a
        // single slash before api.
        val call = okHttpClient.newCall(
            Request.Builder()
                .url(baseUrl.trimEnd('/') + "/api/conversations/$conversationId/messages")
                .header("Accept", "text/event-stream")
                .post(gson.toJson(request).toRequestBody("application/json".toMediaType()))
                .build()
        )
        // A cancelled collector closes the connection at once, even while a read is waiting.
        val cancelOnCompletion = currentCoroutineContext()[Job]?.invokeOnCompletion { call.cancel() }
        try {
            // use closes the response on every exit. A non-2xx code or a missing body ends the
            // flow with IOException.
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("Chatbot stream failed: HTTP ${response.code}")
                val source = response.body?.source() ?: throw IOException("Chatbot stream has no body")
                while (true) {
                    // Checked before each read, so a cancelled collector stops before waiting on
                    // the next line.
                    currentCoroutineContext().ensureActive()
                    val line = source.readUtf8Line() ?: break
                    // Lines without the data: prefix, such as event names or the blank separators,
                    // are skipped.
                    if (!line.startsWith("data:")) continue
                    val payload = line.removePrefix("data:").trim()
                    // For "data: [DONE]" the payload is "[DONE]", a marker with no event. The loop
                    // keeps reading until the body ends.
                    if (payload.isEmpty() || payload == "[DONE]") continue
                    // A payload Gson can't parse throws out of the flow to the collector.
                    emit(gson.fromJson(payload, SseEventDto::class.java))
                }
            }
        } finally {
            // Runs on every exit: it drops the completion handler so it no longer holds the call,
            // then cancels the call.
            cancelOnCompletion?.dispose()
            call.cancel()
        }
    }.flowOn(Dispatchers.IO)
}
