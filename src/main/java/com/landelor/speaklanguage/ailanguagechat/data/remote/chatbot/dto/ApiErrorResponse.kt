/*
 * Carries a failed call's status code, error label and untyped message.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class ApiErrorResponse(
    val statusCode: Int,
    val message: Any?,
    val error: String?
)
