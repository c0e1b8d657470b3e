package app.chat

import app.chat3.Accuracy
import app.chat3.ChatMessage
import viewmodel.UiState

/**
 * The chat screen: messages, the input, the turns left, the reply and recording flags, the
 * dialogs shown and the report form.
 */
data class ChatState(
    val messages: List<ChatMessage> = emptyList(),
    val inputText: String = "",
    val turnsRemaining: Int = 0,
    val isSendingAiReply: Boolean = false,
    val isRecording: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingError: Boolean = false,
    val isTurnsDialogVisible: Boolean = false,
    val isWatchAdVisible: Boolean = false,
    /** The typed text when recording started; speech is joined after it. */
    val preRecordingText: String = "",
    val isMicPermissionDialogVisible: Boolean = false,
    /** The AI message being reported; null while no report sheet is open. */
    val reportMessageId: String? = null,
    val reportSelectedReason: Accuracy = Accuracy.Inaccurate,
    val reportDetails: String = "",
) : UiState
