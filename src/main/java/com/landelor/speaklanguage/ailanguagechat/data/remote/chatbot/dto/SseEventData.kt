/*
 * Payload of a server-sent event; every field is nullable, so a missing key stays null.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class SseEventData(
    val threadId: String? = null,
    val runId: String? = null,
    val content: String? = null,
    val message: String? = null,
)
