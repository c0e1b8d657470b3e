/*
 * Holds the fields for creating a conversation, mapped to JSON with Gson; assistantId and model
 * are required, and every tuning field defaults to null.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

import com.google.gson.annotations.SerializedName

data class CreateConversationRequest(
    val assistantId: String,
    val model: String,
    val title: String? = null,
    val instructions: String? = null,
    val temperature: Double? = null,
    @SerializedName("topP") val topP: Double? = null,
    val maxTokens: Int? = null,
)
