/*
 * Describes a conversation. Only id is required, and the title, assistant and thread ids, model
 * and string timestamps default to null.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class ConversationDto(
    val id: String,
    val title: String? = null,
    val assistantId: String? = null,
    val providerThreadId: String? = null,
    val model: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
