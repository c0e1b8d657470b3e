/*
 * Server-sent event with a string type tag and an optional SseEventData payload.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class SseEventDto(
    val type: String,
    val data: SseEventData? = null,
)
