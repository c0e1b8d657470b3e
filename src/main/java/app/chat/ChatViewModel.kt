/*
 * Runs a chat tutoring screen. It keeps ChatState and turns each ChatUiEvent into state updates or
 * one-off UiEvents sent through dispatch. Sending, retrying and session loading start coroutine
 * classes that receive this view model and read or write its internal fields: sessionId,
 * pendingTopic, pendingDetail and the message helpers. Each completed reply uses one turn and each
 * reward adds turns, and new totals are saved in the background. Speech results are joined to the
 * text typed before recording started, which is kept in preRecordingText.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.callbacks.GrantPollCoroutine
import app.chat3.Accuracy
import app.flow.SpeechRecognizerManager
import app.chat3.ChatMessage
import app.chat3.MessageRole
import apiconfig.ApiConfig
import app.monitor.ConnectivityMonitor
import app.remoteconfig.RemoteConfigAdsPrefs
import app.remoteconfig.RemoteConfigLogicPrefs
import app.remoteconfig.RewardQuotaFlag
import app.remoteconfig.TurnsChatPerRewardFlag
import chat.AiClient
import chat.ChatAnalytics
import chat.ChatHistoryStore
import chat.ChatSourceHolder
import chat.ChatSourceWrapper
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.koin.core.component.inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewmodel.HideAppViewModel

class ChatViewModel(
    sessionId: String?,
    internal val sessionStore: ChatSourceWrapper,
    internal val historyStore: ChatHistoryStore,
    private val aiClient: AiClient,
    internal val preferences: ChatSourceHolder,
    internal val analytics: ChatAnalytics,
    private val navigator: ConnectivityMonitor,
    internal val contentLoader: ApiConfig,
) : HideAppViewModel<ChatState, ChatUiEvent, UiEvent>(
    initialState = ChatState(),
), org.koin.core.component.KoinComponent {
    /** The app's speech recognizer; its events become the speech actions of this screen. */
    internal val listening: SpeechRecognizerManager by inject()

    /**
     * Starts as the constructor value and is filled in later by ensureSessionId, so later sends
     * and retries reuse the session it created.
     */
    internal var sessionId: String? = sessionId
    /**
     * Holds only the job started by restartSession, so a new restart or an OnRetryClick can cancel
     * the reply that is still generating.
     */
    private var generationJob: Job? = null
    /**
     * OnRetryClick proceeds only when this, pendingDetail and sessionId are all non-null, and
     * submitMessage clears both pending fields.
     */
    internal var pendingTopic: String? = null
    internal var pendingDetail: String? = null

    init {
        // Both observers run in viewModelScope, so they stop when the view model is cleared.
        viewModelScope.launch { ObserveSpeechCoroutine(this@ChatViewModel, 1).run() }
        viewModelScope.launch { ObserveSpeechCoroutine(this@ChatViewModel, 0).run() }
        state.update {
            // The watch-ad flag is read from remote config once, at construction.
            it.copy(isWatchAdVisible = RemoteConfigAdsPrefs.getInstance().getBooleanPref(RewardQuotaFlag.instance))
        }

        val id = sessionId
        // An existing session loads its history. Otherwise a local greeting with the fixed id
        // "greeting" is shown and spoken, and no session is created yet.
        if (id != null) {
            loadSession(id)
        } else {
            val greeting = ChatMessage(
                id = "greeting",
                role = MessageRole.Ai,
                content = "Hi! I'm your AI tutor. What would you like to practice today?",
                timestamp = System.currentTimeMillis(),
                isError = false,
                errorPrompt = null,
            )
            state.update { it.copy(messages = listOf(greeting)) }
            dispatch(SpeakMessage(greeting.content ?: ""))
        }
    }

    /**
     * Forwards the base class's action entry point to the event handler.
     */
    override fun onAction(event: ChatUiEvent) = handleEvent(event)

    // ── Event handling ──

    fun handleEvent(event: ChatUiEvent) {
        when (event) {
            is OnInputChange -> {
                // Input is capped at 1000 characters, so pasting 1200 characters keeps the first
                // 1000.
                state.update { it.copy(inputText = event.text.take(1000)) }
            }

            OnSendClick -> {
                val current = readOnlyState.value
                // The checks run in order: blank input is ignored silently, a reply still in
                // progress shows a toast, and only then does a zero balance open the turns dialog.
                if (current.inputText.isBlank()) return
                if (current.isSendingAiReply) {
                    dispatch(ShowToastEvent())
                    return
                }
                if (current.turnsRemaining <= 0) {
                    state.update { it.copy(isTurnsDialogVisible = true) }
                    return
                }
                val content = current.inputText.trim()
                val userMessage = ChatMessage(
                    id = UUID.randomUUID().toString(),
                    role = MessageRole.User,
                    content = content,
                    timestamp = System.currentTimeMillis(),
                    isError = false,
                    errorPrompt = null,
                )
                // State gets the user message before the background work starts with the trimmed
                // text.
                updateState { dispatchChatReply(userMessage) }
                viewModelScope.launch { LoadChatHistoryCoroutine(this@ChatViewModel, content, 1).run() }
            }

            OnRetryClick -> {
                val id = sessionId
                val topic = pendingTopic
                val detail = pendingDetail
                if (id != null && topic != null && detail != null) {
                    // Any reply still generating is cancelled and the sending flag is cleared, so
                    // the retry starts without an overlapping job.
                    generationJob?.cancel()
                    generationJob = null
                    state.update { it.copy(isSendingAiReply = false) }
                    viewModelScope.launch { RetryReplyCoroutine(this@ChatViewModel, id, topic, detail).invoke() }
                }
            }

            NorleVioEvent -> {
                val current = readOnlyState.value
                // Toggles recording. Pressing while recording stops it. Otherwise recording starts
                // only later, when OnMicPermissionResult reports that permission was granted.
                if (current.isRecording) {
                    state.update { it.copy(isRecording = false) }
                    dispatch(StopListening)
                } else {
                    dispatch(RequestMicPermission)
                }
            }

            is OnSpeakMessage -> {
                val message = readOnlyState.value.messages.find { it.id == event.messageId }
                // Nothing is spoken when the id is not found or the message has no content.
                message?.content?.let { dispatch(SpeakMessage(it)) }
            }

            is OnRetryMessage -> {
                val current = readOnlyState.value
                if (!current.isSendingAiReply) {
                    // Only a message flagged isError that still carries its errorPrompt can be
                    // retried. Its bubble is removed first, then that prompt is sent again.
                    val errorMessage = current.messages.find { it.id == event.messageId && it.isError }
                    val userContent = errorMessage?.errorPrompt ?: return
                    updateState { removeMessage(event.messageId) }
                    viewModelScope.launch { LoadChatHistoryCoroutine(this@ChatViewModel, userContent, 2).run() }
                }
            }

            ChatUiEvent.OnOutOfTurns -> {
                state.update { it.copy(isTurnsDialogVisible = true) }
            }

            ChatUiEvent.DismissTurnsDialog -> {
                state.update { it.copy(isTurnsDialogVisible = false) }
            }

            ChatUiEvent.OnNorleVioComplete -> {
                state.update { it.copy(isTurnsDialogVisible = false) }
                dispatch(ShowRewardAd)
            }

            ChatUiEvent.OnRewardEarned -> {
                val current = readOnlyState.value
                // At least one turn is granted per reward, whatever the remote value says
                val turnsAwarded = RemoteConfigLogicPrefs.getInstance()
                    .getLongPref(TurnsChatPerRewardFlag.instance)
                    .toInt()
                    .coerceAtLeast(1)
                // With 2 turns left and a remote value of 0, this gives 2 + 1 = 3.
                val newTurns = current.turnsRemaining + turnsAwarded
                state.update { it.copy(turnsRemaining = newTurns, isTurnsDialogVisible = false) }
                // State shows the new total right away, and the saved value is written in the
                // background.
                viewModelScope.launch { UpdateTurnsCoroutine(this@ChatViewModel, newTurns).invoke() }
            }

            is OnRewardAdResult -> {
                // An ad that gives no reward grants nothing; a rewarded result reuses the
                // OnRewardEarned path.
                if (event.rewarded) handleEvent(ChatUiEvent.OnRewardEarned)
            }

            ChatUiEvent.OnRetryLoadClick -> {
                val id = sessionId
                if (id != null) loadSession(id)
            }

            ChatUiEvent.OnBackClick -> dispatch(CloseScreen)

            is OnSpeechResult -> {
                state.update {
                    it.copy(
                        inputText = joinWords(it.preRecordingText, event.text),
                        isRecording = false,
                        preRecordingText = "",
                    )
                }
            }

            is OnPartialSpeechResult -> {
                state.update { it.copy(inputText = joinWords(it.preRecordingText, event.text)) }
            }

            is OnSpeechError -> {
                // Recording stops, but any partial text already merged into the input is kept.
                state.update { it.copy(isRecording = false) }
            }

            ChatUiEvent.OnUpgradeClick -> {
                state.update { it.copy(isMicPermissionDialogVisible = false) }
                dispatch(OpenSettings)
            }

            ChatUiEvent.OnMicPermissionDismissed -> {
                state.update { it.copy(isRecording = false, isMicPermissionDialogVisible = false) }
            }

            is OnMicPermissionResult -> {
                if (event.granted) {
                    // The text typed before recording is saved as the prefix for speech results,
                    // and StopSpeaking is dispatched as recording begins.
                    state.update { it.copy(isRecording = true, preRecordingText = it.inputText) }
                    dispatch(StopSpeaking)
                } else {
                    state.update { it.copy(isRecording = false) }
                }
            }

            is OnReportClick -> {
                state.update { it.copy(reportMessageId = event.messageId) }
            }

            ChatUiEvent.OnReportDismiss -> {
                // Resets the report form to its defaults: no target message, Inaccurate as the
                // reason, and empty details.
                state.update {
                    it.copy(
                        reportMessageId = null,
                        reportSelectedReason = Accuracy.Inaccurate,
                        reportDetails = "",
                    )
                }
            }

            is OnReportReasonChange -> {
                state.update { it.copy(reportSelectedReason = event.reason) }
            }

            is OnReportDetailsChange -> {
                // Report details are capped at 500 characters.
                state.update { it.copy(reportDetails = event.text.take(500)) }
            }

            ChatUiEvent.SplashAdHost -> {
                // Clears the report form the same way as OnReportDismiss, then sends
                // ReportSubmitted.
                state.update {
                    it.copy(
                        reportMessageId = null,
                        reportSelectedReason = Accuracy.Inaccurate,
                        reportDetails = "",
                    )
                }
                dispatch(ReportSubmitted)
            }
        }
    }

    // ── Session loading ──

    private fun loadSession(id: String) {
        // Clears any earlier load error so that OnRetryLoadClick shows loading again instead of
        // the old error.
        state.update { it.copy(isLoading = true, isLoadingError = false) }
        viewModelScope.launch { LoadChatHistoryCoroutine(this@ChatViewModel, id, 0).run() }
    }

    suspend fun ensureSessionId(topic: String): String {
        // Returns the cached id when there is one; otherwise creates a session and stores its id.
        // If createSession throws, sessionId stays null.
        sessionId?.let { return it }
        return aiClient.createSession(topic).also { sessionId = it }
    }

    // ── Message submission & AI generation ──

    internal fun appendErrorMessage(prompt: String) {
        // Adds an error placeholder whose errorPrompt keeps the failed prompt for OnRetryMessage,
        // and releases the sending flag so new sends are allowed.
        val errorMessage = ChatMessage(
            id = UUID.randomUUID().toString(),
            role = MessageRole.Ai,
            content = "__chat_error__",
            timestamp = System.currentTimeMillis(),
            isError = true,
            errorPrompt = prompt,
        )
        state.update { it.copy(messages = it.messages + errorMessage, isSendingAiReply = false) }
    }

    internal fun submitMessage(sessionId: String, topic: String, detail: String) {
        pendingTopic = null
        pendingDetail = null
        // A blank reply removes the empty reply and returns early, so no turn is used and no
        // preview is updated.
        if (detail.isBlank()) {
            updateState { removeEmptyReply(topic) }
            return
        }
        updateState { completeReply(topic, detail) }
        // The decrement never goes below zero: 3 turns become 2, and 0 stays 0.
        val newRemaining = (readOnlyState.value.turnsRemaining - 1).coerceAtLeast(0)
        state.update { it.copy(turnsRemaining = newRemaining) }
        viewModelScope.launch { UpdateTurnsCoroutine(this@ChatViewModel, newRemaining).invoke() }
        state.update { it.copy(isSendingAiReply = false) }
        // The session preview is updated with the finished reply text, and then the reply is
        // spoken.
        viewModelScope.launch { analytics.updatePreview(sessionId, detail) }
        dispatch(SpeakMessage(detail))
    }

    internal fun restartSession(sessionId: String, topic: String) {
        // Cancelling the previous job first keeps at most one generation running at a time.
        generationJob?.cancel()
        val messageId = UUID.randomUUID().toString()
        // Mutable values shared with the generation coroutine
        val accumulated = Ref.ObjectRef<String>()
        accumulated.element = ""
        val receivedToken = Ref.BooleanRef()
        generationJob = viewModelScope.launch {
            RestartSessionCoroutine(this@ChatViewModel, sessionId, topic, receivedToken, messageId, accumulated).invoke()
        }
    }

    private fun joinWords(prefix: String, extra: String): String {
        // A blank prefix returns the speech text alone, so "  " joined with "hello" gives "hello"
        // with no leading space.
        if (prefix.isBlank()) return extra
        return "$prefix $extra"
    }

}
