/*
 * Identifies a run to stop by its threadId and runId, both of which are required.
 */
package com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto

data class StopGenerationRequest(
    val threadId: String,
    val runId: String,
)
