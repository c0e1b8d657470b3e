package overview

import app.home.HomeState
import chat.ConversationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import upload.UploadProgressStore
import words.TtsPlayer

/**
 * The overview built by FeatureDefinitions kind 5 over the conversations, the word player and
 * the speaking-test progress; the home tab reads its progress counts from it.
 */
class OverviewViewModel(
    val conversations: ConversationRepository,
    val ttsPlayer: TtsPlayer,
    val progressStore: UploadProgressStore,
) {
    /**
     * The home tab's progress cards: conversations held, words saved and speaking sentences read,
     * again whenever the conversations or the speaking progress change.
     */
    @Suppress("UNCHECKED_CAST")
    val homeState: Flow<HomeState>
        get() = combine(
            conversations.observeConversations(Unit) as Flow<List<*>>,
            progressStore.progress
        ) { chats, progress -> HomeState(chats.size, ttsPlayer.getSavedWords().size, progress.size) }
}
