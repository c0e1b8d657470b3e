/*
 * Carries a presigned upload URL with its file key, public URL, expiry and content type.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class UploadUrlDto(
    val uploadUrl: String,
    val fileKey: String,
    val fileUrl: String,
    val expiresIn: Int,
    val contentType: String,
)
