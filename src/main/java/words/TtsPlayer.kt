package words

import app.vocab.SavedWordsObserver
import kotlinx.coroutines.flow.first
import vocab.SavedWord

/**
 * The saved words (saved_words, newest first) as the vocabulary tab and the home screen read them.
 */
class TtsPlayer(
    private val observer: SavedWordsObserver
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getSavedWords(): List<SavedWord> = observer.changes.first() as List<SavedWord>
}
