package upload

import app.speaking.model.SpeakingProgress
import kotlinx.coroutines.flow.Flow
import speaking.progress.SpeakingProgressStore

/**
 * Every saved sentence result of the speaking tests, newest first, again on each change.
 */
class UploadProgressStore(
    private val store: SpeakingProgressStore
) {
    @Suppress("UNCHECKED_CAST")
    val progress: Flow<List<SpeakingProgress>>
        get() = store.progressFlow as Flow<List<SpeakingProgress>>
}
