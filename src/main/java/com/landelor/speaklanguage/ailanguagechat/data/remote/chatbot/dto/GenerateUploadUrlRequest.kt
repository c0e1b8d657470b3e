/*
 * Names a file and its content type; fileSize and folder may be left null.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class GenerateUploadUrlRequest(
    val filename: String,
    val contentType: String,
    val fileSize: Long? = null,
    val folder: String? = null,
)
