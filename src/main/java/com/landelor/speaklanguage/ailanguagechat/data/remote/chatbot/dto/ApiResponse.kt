/*
 * Wraps a payload of any type T under one data field.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class ApiResponse<T>(
    val data: T
)
