/*
 * Turns progress entries into SpeakingProgressEntity rows and writes the whole batch through a
 * single runInDatabase call on the store's database.
 */
package sync.upload

import androidx.compose.runtime.w1_2
import base.BaseRecord
import speaking.progress.SpeakingProgressEntity
import speaking.progress.SpeakingProgressStore

class SyncUploader(
    private val syncService: SpeakingProgressStore
) : BaseRecord() {
    suspend fun uploadItems(list: List<progress.ProgressEntry>) {
        // One timestamp covers the whole batch, so every row shares the same completedAt.
        val epochMs = System.currentTimeMillis()
        // A score of 80 or more marks a row correct, so 79 is false and 80 is true; errorWords is
        // an empty string when there are no word details and is otherwise their JSON from the
        // store's gson.
        val progressList = list.map { info ->
            SpeakingProgressEntity(
                testId = info.testId,
                sentenceIndex = info.sentenceIndex,
                completedAt = epochMs,
                isCorrect = info.score >= 80,
                errorWords = if (info.wordDetails.isEmpty()) "" else syncService.gson.toJson(info.wordDetails),
                score = info.score
            )
        }
        // The rows are passed together, so the batch is written in one database call.
        runInDatabase(
            w1_2(
                17,
                syncService.source,
                progressList
            ), syncService.source.database, false, true
        )
    }
}
