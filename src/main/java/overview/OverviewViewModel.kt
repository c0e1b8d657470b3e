package overview

import chat.ConversationRepository
import upload.UploadProgressStore
import words.TtsPlayer

/**
 * The overview built by FeatureDefinitions kind 5 over the conversations, the word player and
 * the speaking-test progress; no screen resolves it yet.
 */
class OverviewViewModel(
    val conversations: ConversationRepository,
    val ttsPlayer: TtsPlayer,
    val progressStore: UploadProgressStore,
)
