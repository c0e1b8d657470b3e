/*
 * Describes an assistant. Only id and name are required, and every other field defaults to null,
 * including the sampling settings and the string timestamps.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class AssistantDto(
    val id: String,
    val providerAssistantId: String? = null,
    val name: String,
    val description: String? = null,
    val instructions: String? = null,
    val temperature: Double? = null,
    val topP: Double? = null,
    val maxTokens: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
