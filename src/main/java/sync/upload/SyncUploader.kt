package sync.upload

import androidx.compose.runtime.w1_2
import base.BaseRecord
import speaking.progress.SpeakingProgressEntity
import speaking.progress.SpeakingProgressStore

class SyncUploader(
    private val syncService: SpeakingProgressStore
) : BaseRecord() {
    suspend fun uploadItems(list: ArrayList<progress.ProgressEntry>) {
        // One timestamp covers the whole batch, so every row shares the same dateSpoken.
        val epochMs = System.currentTimeMillis()
        // A score of 80 or more passes, e.g. 80 passes and 79 fails. Empty wordDetails skip JSON
        // serialization.
        val progressList = list.map { info ->
            SpeakingProgressEntity(
                testId = info.testId,
                sentenceIndex = info.sentenceIndex,
                dateSpoken = epochMs,
                isPass = info.score >= 80,
                syntheticReason = if (info.wordDetails.isEmpty()) "" else syncService.gson.toJson(info.wordDetails),
                score = info.score
            )
        }
        // Writes the mapped rows through the dao against its database.
        runInDatabase(
            w1_2(
                17,
                syncService.dao,
                progressList
            ), syncService.dao.database, false, true
        )
    }
}
