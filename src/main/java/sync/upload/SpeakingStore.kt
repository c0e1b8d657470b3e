package sync.upload

import speaking.progress.SpeakingProgressStore

/**
 * The saved speaking progress as the result screen reads it.
 */
class SpeakingStore(
    val localSource: SpeakingProgressStore
)
