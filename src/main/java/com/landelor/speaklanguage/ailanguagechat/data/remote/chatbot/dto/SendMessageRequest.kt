/*
 * Message text to send; model is optional and is null by default.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class SendMessageRequest(
    val content: String,
    val model: String? = null,
)
