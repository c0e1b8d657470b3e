/*
 * Request body for creating an assistant. Name and instructions are required, while the
 * description and sampling limits default to null.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

import com.google.gson.annotations.SerializedName

data class CreateAssistantRequest(
    val name: String,
    val instructions: String,
    val description: String? = null,
    val temperature: Double? = null,
    @SerializedName("topP")
    val topP: Double? = null,
    val maxTokens: Int? = null
)
