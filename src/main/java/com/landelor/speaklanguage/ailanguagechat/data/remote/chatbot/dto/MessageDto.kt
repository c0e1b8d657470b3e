/*
 * One chat message with id, role and text; createdAt stays an unparsed string and may be null.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class MessageDto(
    val id: String,
    val role: String,
    val content: String,
    val providerMessageId: String? = null,
    val createdAt: String? = null,
)
