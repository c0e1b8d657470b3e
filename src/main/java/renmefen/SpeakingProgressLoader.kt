package renmefen

import app.chat.ChatStateLambda
import app.speaking.model.NorleVio
import app.speaking.model.SpeakingProgress
import com.facebook.applinks.b_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import speaking.progress.SpeakingProgressFlow

/**
 * Reads the saved progress of a speaking test and publishes its summary to the UI state.
 */
internal suspend fun SpeakingViewModel.loadSpeakingProgress(
    testId: String,
    test: NorleVio,
    isCompleted: Boolean
) {
    val localSource = repository.localSource
    val progressFlow = b_2.Q(
        localSource.source.database,
        arrayOf("speaking_progress"),
        ChatStateLambda(testId, 2)
    )
    @Suppress("UNCHECKED_CAST")
    val records = SpeakingProgressFlow(progressFlow, localSource, 0).first() as List<SpeakingProgress>

    // With duplicate sentence indexes, the last record wins.
    val recordsByItem = records.associateBy { it.sentenceIndex }
    val entries = test.sentences.map { item ->
        val record = recordsByItem[item.index]
        // An item without a record scores 0 and so counts as failed.
        ProgressEntry(record?.score ?: 0, item.text, record?.wordDetails ?: emptyList())
    }

    // A score of 80 or more counts as passed
    val passedCount = entries.count { it.score >= 80 }
    // Each entry is either passed or failed, so the two counts add up to the number of entries.
    val failedCount = entries.count { it.score < 80 }
    // Integer division truncates: 80, 75 and 90 give 245 / 3 = 81. No items gives 0.
    val averageScore = if (entries.isEmpty()) 0 else entries.sumOf { it.score } / entries.size

    // The current state must be a ProgressState, or the cast throws.
    uiStateFlow.update { current ->
        (current as ProgressState).copy(
            averageScore,
            test.title,
            false,
            passedCount,
            isCompleted,
            failedCount,
            entries
        )
    }
}
